package common

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

/** A status message (success or not) shown over the view: its title and description. */
fun showStatusToast(activity: Activity, view: View, title: String, description: String?, isSuccess: Boolean) {
    Snackbar.make(view, listOfNotNull(title, description).joinToString("\n"), Snackbar.LENGTH_LONG).show()
}

/** A warning shown over the view: its title and description. */
fun showWarningToast(activity: Activity, view: View, title: String, description: String?) {
    Snackbar.make(view, listOfNotNull(title, description).joinToString("\n"), Snackbar.LENGTH_LONG).show()
}
