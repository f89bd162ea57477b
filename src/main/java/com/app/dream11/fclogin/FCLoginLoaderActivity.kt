/*
 * Hosts an FC login loader screen with the toolbar hidden and closes itself when a feature update
 * reports FC_LOGIN_COMPLETED. On that event it first stores clearDeeplink as true and then
 * finishes. The subscription is kept in a CompositeDisposable, which onDestroy disposes.
 */
package com.app.dream11.fclogin

import android.os.Bundle
import com.app.dream11.core.event.EventType
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.app.dream11Pro.R
import common.FCLoginLoaderView
import common.FeatureUpdateProvider
import common.FragmentHelper
import io.reactivex.disposables.CompositeDisposable

class FCLoginLoaderActivity : BaseActivity(), FCLoginLoaderView {
    private val mFragmentHelper by lazy { FragmentHelper(supportFragmentManager, R.id.content_container_without_drawer) }
    val prefs by lazy { ServiceFactory.getInstance().getDevice().database.storage }

    val disposable by lazy { CompositeDisposable() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setChildsContent(R.layout.content_container_without_drawer)
        hideToolbar()
        val featureUpdate = FeatureUpdateProvider().subscribeFeatureUpdates()
        disposable.add(featureUpdate
            .subscribe { featureUpdate: FeatureUpdate ->
                if (featureUpdate.eventType == EventType.FC_LOGIN_COMPLETED) {
                    // The flag is written before onBackPressed, so it is stored before this
                    // activity finishes.
                    prefs.putBoolean("clearDeeplink", true)
                    onBackPressed()
                }
            })
    }

    override fun handleFlowState(flowState: FlowState?): Boolean {
        // Returning true marks FC_LOGIN_LOADER as handled here; any other state, including null,
        // is passed on to BaseActivity.
        if (flowState?.getFlowState() == FlowStates.FC_LOGIN_LOADER) {
            return true
        }
        return super.handleFlowState(flowState)
    }

    override fun onResume() {
        super.onResume()
        hideToolbar()
    }

    override fun onBackPressed() {
        // Back, and invokeDefaultOnBackPressed below, always finish this activity instead of using
        // the default back handling.
        finish()
    }

    override fun invokeDefaultOnBackPressed() {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!disposable.isDisposed) disposable.dispose()
    }
}
