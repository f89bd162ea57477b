package o

import android.app.ProgressDialog
import android.content.Context

/** The blocking progress dialog a screen shows while a request runs (show, hide, message). */
@Suppress("DEPRECATION")
class ProgressHelper(context: Context?) : ProgressDialog(context) {

    /** Shows the dialog; the flag says whether the user may cancel it. */
    fun show(cancelable: Boolean) {
        setCancelable(cancelable)
        show()
    }
}
