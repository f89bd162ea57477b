package util

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import com.app.dream11.ui.DreamUrlSpan

/**
 * Written for the chat message text (not in the first commit): the movement method of a text with
 * links (`LinkableCustomTextView`). A tap on a link clicks it, as LinkMovementMethod does; a press
 * held past the long-press time on a `DreamUrlSpan` calls its `onLongPress` instead. A touch that
 * starts off the links is not taken: it goes on to the views around the text (a chat bubble's
 * long press and double tap).
 */
class LinkTouchMovementMethod : LinkMovementMethod() {

  private var pressedSpan: DreamUrlSpan? = null
  private var pressedAt = 0L

  override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        if (spanAt(widget, buffer, event, ClickableSpan::class.java) == null) {
          Selection.removeSelection(buffer)
          return false
        }
        pressedSpan = spanAt(widget, buffer, event, DreamUrlSpan::class.java)
        pressedAt = event.eventTime
      }
      MotionEvent.ACTION_UP -> {
        val span = pressedSpan
        pressedSpan = null
        if (span != null && span == spanAt(widget, buffer, event, DreamUrlSpan::class.java) &&
          event.eventTime - pressedAt >= ViewConfiguration.getLongPressTimeout()) {
          span.onLongPress()
          return true
        }
      }
      MotionEvent.ACTION_CANCEL -> pressedSpan = null
    }
    return super.onTouchEvent(widget, buffer, event)
  }

  private fun <S> spanAt(widget: TextView, buffer: Spannable, event: MotionEvent, type: Class<S>): S? {
    val layout = widget.layout ?: return null
    val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
    val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
    val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
    return buffer.getSpans(offset, offset, type).firstOrNull()
  }

  companion object {
    private val shared by lazy { LinkTouchMovementMethod() }

    @JvmStatic
    fun getInstance(): LinkTouchMovementMethod = shared
  }
}
