package shared

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

/**
 * Message pop-ups (a title, a message and an OK button) over an activity; those still open in a
 * context can be dismissed at once.
 */
object PopupHelper {
    private val shown = ArrayList<AlertDialog>()

    @JvmStatic
    fun show(activity: Activity?, title: String?, message: String?) {
        if (activity == null || activity.isFinishing) return
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        dialog.setOnDismissListener { shown.remove(dialog) }
        shown.add(dialog)
        dialog.show()
    }

    @JvmStatic
    fun dismissAll(context: Context?) {
        if (context == null) return
        for (dialog in ArrayList(shown)) {
            if (unwrap(dialog.context) === unwrap(context)) {
                dialog.dismiss()
            }
        }
    }

    private fun unwrap(context: Context): Context {
        var current = context
        while (current is android.content.ContextWrapper && current !is Activity) {
            current = current.baseContext ?: break
        }
        return current
    }
}
