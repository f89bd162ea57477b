/*
 * Renders links through a link transformation and routes touches to LinkTouchMovementMethod. URL
 * taps and long presses it receives as a DreamUrlSpan.UrlActionListener are forwarded to
 * onLinkClickListener.
 */
package com.app.dream11.ui

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.MotionEvent
import util.LinkTouchMovementMethod
import o.LinkifyTransformation as LinkTransformationMethod

class LinkableCustomTextView : CustomTextView, DreamUrlSpan.UrlActionListener {

    var underlineLinks: Boolean = true
    var onLinkClickListener: OnLinkClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val attrsArray = context.obtainStyledAttributes(attrs, com.app.dream11.R.styleable.LinkableCustomTextView)
        try {
            // This is read before setupLinks because the transformation takes the value when it is
            // created; changing underlineLinks later needs another setupLinks call.
            underlineLinks = attrsArray.getBoolean(0, true)
        } finally {
            attrsArray.recycle()
        }
        setupLinks()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Touches go only to the movement method and bypass the superclass; when the text is not
        // Spannable, the touch is not consumed and false is returned.
        return if (text is Spannable) {
            movementMethod.onTouchEvent(this, text as Spannable, event)
        } else false

    }

    override fun onUrlClicked(url: String) {
        onLinkClickListener?.onUrlLinkClicked(url)
    }

    override fun onUrlLongPressed(url: String) {
        onLinkClickListener?.onUrlLinkLongClicked(url)
    }

    fun setupLinks() {

        isFocusableInTouchMode = true
        // Making the text selectable replaces the movement method, so the link movement method has
        // to be set after this call.
        setTextIsSelectable(true)

        transformationMethod = LinkTransformationMethod(this, underlineLinks)

        movementMethod = LinkTouchMovementMethod.getInstance()

    }

    interface OnLinkClickListener {
        fun onUrlLinkClicked(url: String)
        fun onUrlLinkLongClicked(url: String)
    }
}
