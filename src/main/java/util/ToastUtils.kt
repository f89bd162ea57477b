package util

import android.content.Context
import android.widget.Toast

/** Short messages to the user. */
object ToastUtils {
    @JvmStatic
    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
