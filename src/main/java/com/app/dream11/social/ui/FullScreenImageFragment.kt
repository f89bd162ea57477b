/*
 * Shows one image full-screen on top of the MVP base. getPresenter hands over a lazily fetched
 * image presenter, and each page view model it publishes is bound in bindPageVM. onViewCreated
 * keeps the root binding only when it is a ToolbarBinding, which bindPageVM then needs for the
 * action bar.
 */
package com.app.dream11.social.ui

import android.os.Bundle
import android.view.View
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import common.PresenterProvider as ComponentHolder
import o.FlowViewModel
import o.ImagePreviewState as FullScreenImagePageVM
import o.ToolbarBinding

class FullScreenImageFragment : BaseFragmentMVP<FullScreenImagePageVM>() {
    private val imagePresenter by lazy {
        ComponentHolder.get().imagePresenter()
    }
    /**
     * Stays null when the root binding is not a ToolbarBinding, and bindPageVM then skips setting
     * the support action bar.
     */
    private var toolbarBinding: ToolbarBinding? = null
    override fun getPresenter(): FlowViewModel<FullScreenImagePageVM> = imagePresenter

    override fun getFragmentLayout(): Int = R.layout.frag_fullscreen_image

    override fun onPageVMUpdate(pageVM: FullScreenImagePageVM?) {
         bindPageVM(pageVM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding = rootBinding as? ToolbarBinding
    }

    /**
     * A null pageVM is still written to the binding, and the toolbar steps still run, ending with
     * the toolbar hidden.
     */
    fun bindPageVM(pageVM: FullScreenImagePageVM?) {
        // data-binding variable id of the page view model
        rootBinding.setVariable(53, pageVM)
        toolbarBinding?.apply {
            baseActivity.setSupportActionBar(toolbar)
        }
        baseActivity.showBackArrow()
        hideToolBar()
    }

}
