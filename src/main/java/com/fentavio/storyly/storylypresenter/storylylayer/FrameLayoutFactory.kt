/*
 * Builds a FrameLayout for the given context with clicks disabled; being a function that returns
 * the view, it can serve as a lazy initializer.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.widget.FrameLayout

internal class FrameLayoutFactory(private val context: Context) : () -> FrameLayout {
    override fun invoke() =
        FrameLayout(context)
            .apply {
                isClickable = false
            }
}
