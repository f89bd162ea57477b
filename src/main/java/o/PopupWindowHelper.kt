package o

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Short messages shown over a screen's view: a success or plain message, and a warning. The title,
 * when given, leads the text. Shown as a Material Snackbar anchored at the view.
 */
object PopupWindowHelper {
    @JvmStatic
    fun showPopup(context: Context?, anchor: View, title: String?, message: String?, isSuccess: Boolean) {
        show(anchor, title, message)
    }

    @JvmStatic
    fun showWarning(context: Context?, anchor: View, title: String?, message: String?) {
        show(anchor, title, message)
    }

    private fun show(anchor: View, title: String?, message: String?) {
        val text = listOfNotNull(title?.takeIf { it.isNotEmpty() }, message?.takeIf { it.isNotEmpty() }).joinToString("\n")
        if (text.isNotEmpty()) {
            Snackbar.make(anchor, text, Snackbar.LENGTH_LONG).show()
        }
    }
}
