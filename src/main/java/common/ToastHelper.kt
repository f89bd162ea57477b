package common

import android.content.Context
import android.widget.Toast

/** Shows short messages to the user. */
object ToastHelper {
    @JvmStatic
    fun showToast(context: Context, text: String, duration: Int) {
        Toast.makeText(context, text, duration).show()
    }
}
