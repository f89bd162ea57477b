package com.alralin.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** An activity whose content is the view binding that bindingInflater makes in onCreate. */
abstract class ViewBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    abstract val bindingInflater: (LayoutInflater) -> VB

    lateinit var binding: VB
        private set

    /** The screen's toolbar binding, where it has one. */
    open fun toolbarLayout(): ViewBinding? = null

    /** The screen's toolbar binding, under the name other screens give it. */
    open fun getToolbarLayout(): ViewBinding? = toolbarLayout()

    /** Shows the back arrow on the toolbar set as the action bar. */
    fun setupViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** setupViews, under the name other screens call. */
    fun setupToolbar() = setupViews()

    /** setupViews, under the name the wallet link screen calls. */
    fun prepareUi() = setupViews()

    /** showTitle, under the name other screens call. */
    fun setToolbarTitle(title: String) = showTitle(title)

    /** Sets the toolbar's title. */
    fun showTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater(layoutInflater)
        setContentView(binding.root)
    }
}
