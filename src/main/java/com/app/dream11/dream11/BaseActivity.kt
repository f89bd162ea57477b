package com.app.dream11.dream11

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import common.CoreComponent
import common.copyExtrasToIntent
import common.CoreComponentProvider
import common.ScreenShotPolicy
import common.FragmentHelper
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.facebook.react.ReactActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import o.ScreenshotBlockable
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

    /** The screen's subscriptions, disposed with it. */
    val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (shouldSetOrientation()) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // A screen that blocks screenshots keeps its window secure unless the app's policy allows them.
        if (this is ScreenshotBlockable && !ScreenShotPolicy.isScreenShotAllowed) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onCreate(savedInstanceState)
        postCreate()
    }

    /** Whether the screen is held in portrait; a screen that must not request an orientation says no. */
    open fun shouldSetOrientation(): Boolean = true

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Runs at the end of onCreate: a screen started for a flow state (its "Flow_State" extra, as the
     * React module's getIntentForScreen and performFlowOperationForResult put it) shows it.
     */
    open fun postCreate() {
        (intent?.getSerializableExtra(FLOW_STATE) as? FlowState)?.let { handleFlowState(it) }
    }

    /** True when this activity handled the state; false lets the caller fall back. */
    open fun handleFlowState(state: FlowState?): Boolean = false

    open fun isActionEnabled(): Boolean = true

    private val flowStateResults = PublishSubject.create<FlowStateResult>()

    /**
     * Opens what a flow state names (handleFlowState); sheets and fragments route through here. A
     * state this screen does not handle, whose parent activity is another, opens that activity.
     */
    open fun performFlowOperation(flowState: FlowState?) {
        if (!handleFlowState(flowState) && flowState != null && flowState.flowState.parentActivity != javaClass) {
            startActivity(intentForParent(flowState))
        }
    }

    /** The intent of the flow state's parent activity, with the state and its extras (as getIntentForScreen puts them). */
    private fun intentForParent(flowState: FlowState): Intent {
        val intent = Intent(this, flowState.flowState.parentActivity).putExtra(FLOW_STATE, flowState)
        copyExtrasToIntent(flowState.extras, intent)
        return intent
    }

    /**
     * Opens the flow like performFlowOperation; the stream gets the results posted back for it. A
     * state this screen does not handle, whose parent activity is another, opens that activity (as
     * getIntentForScreen: the state and its extras), whose result comes back in onActivityResult.
     */
    open fun performFlowOperationForResult(flowState: FlowState?): Observable<FlowStateResult> {
        if (!handleFlowState(flowState) && flowState != null && flowState.flowState.parentActivity != javaClass) {
            startActivityForResult(intentForParent(flowState), FLOW_STATE_REQUEST)
        }
        return flowStateResults
    }

    /** The result of a screen opened by performFlowOperationForResult, with its extras, goes to the stream. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != FLOW_STATE_REQUEST) return
        val result = FlowStateResult(resultCode == Activity.RESULT_OK)
        data?.extras?.let { extras -> extras.keySet().forEach { result.putExtra(it, extras.get(it)) } }
        postFlowStateResult(result)
    }

    fun postFlowStateResult(result: FlowStateResult) {
        flowStateResults.onNext(result)
    }

    /** The screen name analytics should use; null when the activity has none of its own. */
    open fun getActiveScreenName(): String? = null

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

    /** Shows the screen's fragments in its content. */
    open fun getFragmentHelper(): FragmentHelper? = FragmentHelper(supportFragmentManager, android.R.id.content)

    /** The screen's toolbar; this base has none, screens with one give theirs. */
    open fun getToolbar(): Toolbar? = null

    /** The image in the screen's toolbar, if it has one. */
    open fun getToolbarImage(): ImageView? = null

    open fun showBackArrow() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun setStatusBarColor(colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }

    /** Colours the screen's toolbar (getToolbar), when it has one. */
    fun setToolbarBackgroundColor(colorRes: Int) {
        getToolbar()?.setBackgroundColor(ContextCompat.getColor(this, colorRes))
    }

    /** Colours the status bar and the toolbar black (EditImageActivity, the chat image edit screen). */
    fun setBlacktoolbar() {
        setStatusBarColor(android.R.color.black)
        setToolbarBackgroundColor(android.R.color.black)
    }

    /** Whether the screen hides the soft keyboard on its own; a screen that keeps it open says no. */
    open fun shouldHideSoftInput(): Boolean = true

    /** The app's core component (the application provides it). */
    fun provideCoreComponent(): CoreComponent = (application as CoreComponentProvider).provideCoreComponent()

    /** Ends the screen with its result: OK when it succeeded; the result goes to its stream and, with its extras, to the opener. */
    fun setResultAndFinish(result: FlowStateResult) {
        setResult(if (result.isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED,
            Intent().apply { result.extras.forEach { (key, value) -> putExtra(key, value as? Serializable) } })
        postFlowStateResult(result)
        finish()
    }

    fun setResultAndFinish(bundle: Bundle) {
        setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        finish()
    }

    companion object {
        /** The intent extra that carries the flow state a screen is started for. */
        const val FLOW_STATE = "Flow_State"
        private const val FLOW_STATE_REQUEST = 4711
    }
}
