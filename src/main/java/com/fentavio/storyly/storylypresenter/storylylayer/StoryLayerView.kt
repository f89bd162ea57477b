/*
 * Holds the child views of a story layer, each built and configured lazily on first access.
 * Nothing here adds them to this FrameLayout, so callers must attach and position them. Several of
 * them start at alpha 0 and stay transparent until a caller raises their alpha.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView as EmojiTextView

internal class StoryLayerView(context: Context) : FrameLayout(context) {

    val thumbnailView by lazy {
        AppCompatImageView(context).apply { isClickable = false }
    }

    /**
     * Black text that is kept out of accessibility, so screen readers do not read it.
     */
    val shadowTextView by lazy {
        TextView(context).apply {
            setTextColor(Color.BLACK)
            importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    val progressImageView by lazy {
        AppCompatImageView(context).apply {
            isClickable = false
            alpha = 0f
        }
    }

    val iconImageView by lazy {
        ImageView(context)
    }

    val overlayImageView by lazy {
        ImageView(context).apply {
            alpha = 0f
        }
    }

    val dividerView by lazy {
        View(context)
    }

    val fadeImageView by lazy {
        ImageView(context).apply {
            alpha = 0f
        }
    }

    val containerLayout by lazy {
        RelativeLayout(context).apply {
            // The generated id does not clash with resource-defined ids, so layout rules can refer
            // to this container.
            id = View.generateViewId()
        }
    }

    val emojiTextView by lazy {
        EmojiTextView(context).apply {
            alpha = 0f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Plain flag that stays false until set; nothing in this class reads it.
     */
    var rightAnswer: Boolean = false

    val avatarImageView by lazy {
        AppCompatImageView(context).apply {
            isClickable = false
        }
    }

    /**
     * Shows at most two centred lines, cut with a trailing ellipsis, and is hidden from
     * accessibility like shadowTextView.
     */
    val titleTextView by lazy {
        TextView(context).apply {
            maxLines = 2
            textAlignment = TEXT_ALIGNMENT_CENTER
            setTextColor(Color.WHITE)
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.BOTTOM
            importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }
}
