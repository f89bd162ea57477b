package o

import android.widget.TextView

/** Text view styling of the story layers. */
object ViewStyles {
    /** Drops extra line and letter spacing, so that the text size and line height alone set the metrics. */
    @JvmStatic
    fun reset(textView: TextView) {
        textView.setLineSpacing(0f, 1f)
        textView.letterSpacing = 0f
    }
}
