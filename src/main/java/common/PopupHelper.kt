package common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ProgressBar

/**
 * Written for the chat image edit screen (EditChatImageFragment): on its send event (3) the screen
 * shows a popup at the send button while the presenter compresses the image, until the screen
 * finishes with the compressed image. The first commit names no text or layout for it, so it
 * shows a progress indicator.
 */
object PopupHelper {
    @JvmStatic
    fun show(activity: Activity, view: View) {
        val popup = PopupWindow(ProgressBar(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.showAsDropDown(view)
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                popup.dismiss()
            }
        })
    }
}
