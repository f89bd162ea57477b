package com.app.dream11.dream11

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.app.dream11.model.FlowState
import com.facebook.react.ReactActivity
import shared.AppController
import shared.BaseActivityDelegate
import shared.ReactActivityBridge

/**
 * Base of the app's activities: a React activity on the application's React host, with the app
 * controller, flow-state handling and the content helpers its screens use.
 */
open class BaseActivity : ReactActivity() {
    val appController: AppController by lazy { AppController(applicationContext) }

    override fun getMainComponentName(): String? = ReactActivityBridge.getMainComponentName()

    override fun createReactActivityDelegate(): BaseActivityDelegate = BaseActivityDelegate(this, mainComponentName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postCreate()
    }

    /** Runs at the end of onCreate. */
    open fun postCreate() {}

    /** True when this activity handled the state; false lets the caller fall back. */
    open fun handleFlowState(state: FlowState?): Boolean = false

    open fun isActionEnabled(): Boolean = true

    fun setChildsContent(view: View) {
        setContentView(view)
    }

    fun setChildsContent(layoutRes: Int) {
        setContentView(layoutRes)
    }

    open fun hideToolbar() {
        supportActionBar?.hide()
    }

    open fun showToolbar() {
        supportActionBar?.show()
    }

    fun setResultAndFinish(bundle: Bundle) {
        setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        finish()
    }
}
