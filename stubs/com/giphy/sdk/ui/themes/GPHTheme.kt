// Stands in for the Giphy UI SDK's theme (the Giphy SDK is not served): the colours the GIF grid's
// items are drawn in, resolved for a context.
package com.giphy.sdk.ui.themes

import android.content.Context

class GPHTheme(private val textColor: Int) {
    fun getThemeResources(context: Context): ThemeResources = ThemeResources(textColor)
}

class ThemeResources(val textColor: Int)
