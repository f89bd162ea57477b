package com.app.dream11.social.ui

import android.os.Bundle
import android.view.View
import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import o.ComponentHolder
import o.FlowViewModel
import o.FullScreenImagePageVM
import o.ToolbarBinding

class FullScreenImageFragment : BaseFragmentMVP() {
    private val imagePresenter by lazy {
        ComponentHolder.get().imagePresenter()
    }
    private var toolbarBinding: ToolbarBinding? = null
    override val presenter: FlowViewModel<FullScreenImagePageVM>
        get() = imagePresenter

    override val fragmentLayout: Int
        get() = R.layout.frag_fullscreen_image

    override fun onPageVMUpdate(pageVM: Any?) {
         // The cast accepts null, so a null page model is passed on rather than throwing.
         bindPageVM(pageVM as FullScreenImagePageVM?)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // as? leaves toolbarBinding null when the root binding is another type, so the toolbar
        // block in bindPageVM is skipped.
        toolbarBinding = rootBinding as? ToolbarBinding
    }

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
