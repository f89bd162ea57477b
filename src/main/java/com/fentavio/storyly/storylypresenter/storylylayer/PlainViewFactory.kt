/*
 * Builds a bare View with clicks disabled, as a no-argument function that can be handed directly
 * to lazy.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.view.View

internal class PlainViewFactory(private val context: Context) : () -> View {
    override fun invoke() =
        View(context)
            .apply {
                isClickable = false
            }
}
