/*
 * Builds a StyledTextView set to a neutral look: not selectable or clickable, no hyphenation where
 * the platform supports it, and no background, shadow or padding. As a no-argument function it
 * serves directly as a lazy initializer, and TextLayerView repeats the same settings on the text
 * pieces it builds.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Layout
import com.fentavio.storyly.util.font.StyledTextView
import o.ViewStyles

internal class StyledTextViewFactory(private val context: Context) : () -> StyledTextView {
    override fun invoke() =
        StyledTextView(context, null).apply {
            setTextIsSelectable(false)
            ViewStyles.reset(this)

            // Hyphenation frequency exists only from API 23, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
            }

            isClickable = false
            setBackgroundColor(Color.TRANSPARENT)
            // A zero radius with a transparent color leaves no visible text shadow.
            setShadowLayer(0.0f, 0.0f, 0.0f, Color.TRANSPARENT)
            setPadding(0, 0, 0, 0)
        }
}
