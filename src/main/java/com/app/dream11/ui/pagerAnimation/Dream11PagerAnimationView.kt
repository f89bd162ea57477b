/*
 * Hosts the pager animation layout and connects it to a PagerAnimationViewModel.
 * setPagerAnimationVM binds the model once, builds a PagerAnimationController over the inflated
 * views and subscribes to isActive, so that true plays and false stops the animation. unsubscribe
 * and bindActiveState let callers drop that subscription and restore it later without rebinding.
 * Page selections from the controller go back out through the model's pageListener.
 */
package com.app.dream11.ui.pagerAnimation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import common.PagerAnimationBinding
import common.PagerAnimationController
import common.PagerAnimationViewModel
import io.reactivex.disposables.Disposable

class Dream11PagerAnimationView : FrameLayout, PagerAnimationController.PageSelectionListener {
    var vm: PagerAnimationViewModel? = null
    var pagerAnimationController: PagerAnimationController? = null
    var binding: PagerAnimationBinding? = null

    private var disposable: Disposable? = null

    /**
     * This constructor and the three-argument one skip inflation, so binding stays null and
     * setPagerAnimationVM then creates no controller; play and stop then do nothing.
     */
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PagerAnimationBinding.inflate(layoutInflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    fun setPagerAnimationVM(viewModel: PagerAnimationViewModel?) {
        // A view model is bound only once.
        if (vm != null) return
        viewModel?.let {
            this@Dream11PagerAnimationView.vm = viewModel
            binding?.let {
                it.setVariable(62, viewModel)
                if (pagerAnimationController == null) {
                    pagerAnimationController = PagerAnimationController(
                        animationView = it.animationView,
                        pager = it.loginPageSelector,
                        pagerIndicator = it.pagerIndicator,
                        pageSelectionListener = this@Dream11PagerAnimationView,
                        config = viewModel.config
                    )
                    it.animationView.setAnimation(viewModel.animationFileName)
                }
            }
            // Any earlier subscription is disposed first, so isActive drives the controller
            // through one subscription only.
            disposable?.dispose()
            disposable = viewModel.isActive.asObservable().Instrument { isActive ->
                if (isActive) playAnimation() else stopAnimation()
            }
        }
    }

    fun playAnimation() {
        pagerAnimationController?.play()
    }

    fun stopAnimation() {
        pagerAnimationController?.stop()
    }

    fun unsubscribe() {
        disposable?.dispose()
    }

    /**
     * Counterpart to unsubscribe: resubscribes to the model already bound, and does nothing if
     * none was set.
     */
    fun bindActiveState() {
        val currentViewModel = vm ?: return

        disposable?.dispose()
        disposable = currentViewModel.isActive.asObservable().Instrument { isActive ->
            if (isActive) playAnimation() else stopAnimation()
        }
    }

    override fun onPageSelected(index: Int) {
        vm?.pageListener?.onPageSelected(index)
    }
}
