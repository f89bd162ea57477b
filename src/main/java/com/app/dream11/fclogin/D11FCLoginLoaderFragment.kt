/*
 * Shows a React screen with a full-screen Lottie loader drawn over it until removeLoader is
 * called. onCreate builds an empty FrameLayout root and gets a presenter bound to this view.
 * onCreateView then adds the React view and the overlay to that root. removeLoader takes the
 * overlay out and tells the presenter. The root and presenter must exist before onCreateView runs,
 * and the overlay must be built before removeLoader touches it, or the lateinit access throws.
 */
package com.app.dream11.fclogin

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.app.dream11.dream11.BaseActivity
import com.app.dream11Pro.R
import com.garmeza.react.D11ReactFragment
import common.D11FCLoginLoaderPresenter
import common.D11FCLoginLoaderView
import common.PresenterProvider
import common.runOnUiThread

class D11FCLoginLoaderFragment : D11ReactFragment(), D11FCLoginLoaderView {

    lateinit var rootView: FrameLayout
    lateinit var progressBarLayout: FrameLayout
    lateinit var presenter: D11FCLoginLoaderPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root is created here rather than in onCreateView, so every onCreateView call returns
        // this same container.
        rootView = FrameLayout(requireContext())
        presenter = PresenterProvider.provide().getD11FCLoginLoaderPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // check if the view is already added - don't add it again
        if(rootView.indexOfChild(super.onCreateView(inflater, container, savedInstanceState)) == -1) {
            runOnUiThread {
                // The overlay is added after the React view, so the FrameLayout draws it on top.
                rootView.addView(super.onCreateView(inflater, container, savedInstanceState))
                rootView.addView(buildLoaderLayout())
            }
        }
        return rootView
    }

    private fun buildLoaderLayout(): FrameLayout {
        progressBarLayout = FrameLayout(requireContext())
        progressBarLayout.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        progressBarLayout.setBackgroundColor(ContextCompat.getColor(progressBarLayout.context, R.color.blackLight))

        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The fixed 150 by 150 pixel size replaces the MATCH_PARENT and WRAP_CONTENT values given
        // above, and CENTER places the animation in the middle of the full-screen overlay.
        layoutParams.width = 150
        layoutParams.height = 150
        layoutParams.gravity = Gravity.CENTER

        val lottieLoader = LottieAnimationView(activity)
        lottieLoader.layoutParams = layoutParams
        lottieLoader.setAnimation(R.raw.d11_logo)
        lottieLoader.loop(true)
        lottieLoader.playAnimation()
        progressBarLayout.addView(lottieLoader)

        return progressBarLayout
    }

    override fun onResume() {
        // Because of the safe cast, the toolbar is hidden only when the parent fragment's activity
        // is a BaseActivity; in any other case nothing happens.
        super.onResume()
        (parentFragment?.activity as? BaseActivity)?.hideToolbar()

    }

    override fun removeLoader() {
        runOnUiThread {
            // Once hidden, the overlay stays GONE, so later calls skip this block and the
            // presenter is told of the removal only once per overlay.
            if(progressBarLayout.visibility == View.VISIBLE) {
                progressBarLayout.visibility = View.GONE
                rootView.removeView(progressBarLayout)
                presenter.removeLoader()
            }
        }

    }
}
