package com.alralin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A fragment whose view is the view binding that bindingInflater makes in onCreateView. */
abstract class ViewBindingFragment<VB : ViewBinding> : Fragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    lateinit var binding: VB
        private set

    /** Sets the host screen's toolbar title. */
    fun setToolbarTitle(title: String) {
        (activity as? ViewBindingActivity<*>)?.showTitle(title)
    }

    /** setToolbarTitle, under the name other fragments call. */
    fun setTitle(title: String) = setToolbarTitle(title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = bindingInflater(inflater, container, false)
        return binding.root
    }
}
