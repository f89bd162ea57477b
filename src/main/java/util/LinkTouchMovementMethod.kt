package util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView
import com.app.dream11.ui.DreamUrlSpan

/**
 * Written for the chat message text (not in the first commit): the movement method of a text with
 * links (`LinkableCustomTextView`). A tap on a link clicks it, as LinkMovementMethod does; a press
 * held past the long-press time on a `DreamUrlSpan` calls its `onLongPress` instead.
 */
class LinkTouchMovementMethod : LinkMovementMethod() {

  private var pressedSpan: DreamUrlSpan? = null
  private var pressedAt = 0L

  override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN -> {
        pressedSpan = spanAt(widget, buffer, event)
        pressedAt = event.eventTime
      }
      MotionEvent.ACTION_UP -> {
        val span = pressedSpan
        pressedSpan = null
        if (span != null && span == spanAt(widget, buffer, event) &&
          event.eventTime - pressedAt >= ViewConfiguration.getLongPressTimeout()) {
          span.onLongPress()
          return true
        }
      }
      MotionEvent.ACTION_CANCEL -> pressedSpan = null
    }
    return super.onTouchEvent(widget, buffer, event)
  }

  private fun spanAt(widget: TextView, buffer: Spannable, event: MotionEvent): DreamUrlSpan? {
    val layout = widget.layout ?: return null
    val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
    val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
    val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
    return buffer.getSpans(offset, offset, DreamUrlSpan::class.java).firstOrNull()
  }

  companion object {
    private val shared by lazy { LinkTouchMovementMethod() }

    @JvmStatic
    fun getInstance(): LinkTouchMovementMethod = shared
  }
}
