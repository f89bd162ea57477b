/*
 * Hosts one full-screen image page. onCreate sets a black status bar, inflates the shared
 * activity_matches layout and hides the toolbar. handleFlowState then puts a
 * FullScreenImageFragment into fl_container, carrying the incoming flow state and tagged with that
 * state's string.
 */
package com.app.dream11.social.ui

import android.os.Bundle
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.FragmentHelper

class FullScreenImageActivity : BaseActivity() {
    /**
     * Created on first use inside handleFlowState, after onCreate has inflated the layout that
     * holds fl_container.
     */
    private val imageFragmentHelper by lazy {
        FragmentHelper(supportFragmentManager, R.id.fl_container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.black)
        setChildsContent(layoutInflater.inflate(R.layout.activity_matches, null))
        hideToolbar()
    }

    override fun handleFlowState(flowState: FlowState?): Boolean {
        if (flowState != null) {
            // A non-null state other than FULL_SCREEN_IMAGE returns false without reaching super;
            // only a null state is passed to the base class.
            return when (flowState.flowState) {
                FlowStates.FULL_SCREEN_IMAGE -> {
                    imageFragmentHelper.showFragment(
                        FullScreenImageFragment().also { it.setFlowState(flowState) },
                        flowState.flowState.string
                    )
                    true
                }
                else -> false
            }
        } else {
            return super.handleFlowState(flowState)
        }
    }

}
