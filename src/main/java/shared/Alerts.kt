package shared

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Short messages shown at the bottom of a screen. */
object Alerts {
    fun show(view: View, title: String, message: String, indefinite: Boolean) {
        val text = if (title.isEmpty()) message else "$title\n$message"
        Snackbar.make(view, text, if (indefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG).show()
    }
}
