package com.alralin.ui.commons

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/** A text view with one clickable part (e.g. "T&C") that reports clicks to its listener. */
class HyperLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun interface OnHyperLinkClickListener {
        fun onClick()
    }

    private var listener: OnHyperLinkClickListener? = null

    /** Shows text with the characters from start to end as a link drawn in linkColor. */
    fun setHyperLinkedText(text: String, start: Int, end: Int, linkColor: Int) {
        val spannable = SpannableString(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = linkColor
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannable)
        movementMethod = LinkMovementMethod.getInstance()
    }

    fun setOnHyperLinkedTextViewClickListener(listener: OnHyperLinkClickListener) {
        this.listener = listener
    }
}
