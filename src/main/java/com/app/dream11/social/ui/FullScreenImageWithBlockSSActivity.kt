/*
 * Full-screen image host that differs from FullScreenImageActivity in two ways: it implements
 * ScreenshotBlockable, and it accepts only FULL_SCREEN_IMAGE_WITH_BLOCK_SS. For that state it
 * places a FullScreenImageFragment carrying the flow state into fl_container. onCreate inflates
 * the layout holding fl_container before any fragment is added.
 */
package com.app.dream11.social.ui

import android.os.Bundle
import com.app.dream11.R
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import common.FragmentHelper
import o.ScreenshotBlockable

class FullScreenImageWithBlockSSActivity : BaseActivity(), ScreenshotBlockable {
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
            // Non-null states other than FULL_SCREEN_IMAGE_WITH_BLOCK_SS return false, and only a
            // null state falls through to the base class.
            return when (flowState.flowState) {
                FlowStates.FULL_SCREEN_IMAGE_WITH_BLOCK_SS -> {
                    imageFragmentHelper.showFragment(
                        FullScreenImageFragment().also { it.setFlowState(flowState) },
                        flowState.flowState.string
                    )
                    true
                }
                else -> false
            }
        } else {
            return super.handleFlowState(flowState);
        }
    }

}
