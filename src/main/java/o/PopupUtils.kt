package o

import android.content.Context
import android.view.View

/** The sheets' message popups, under BaseBottomSheetDialog's names: the work is PopupWindowHelper's. */
object PopupUtils {
    @JvmStatic
    fun showMessage(context: Context?, anchor: View, title: String, message: String?, isSuccess: Boolean) {
        PopupWindowHelper.showPopup(context, anchor, title, message, isSuccess)
    }

    @JvmStatic
    fun showWarningMessage(context: Context?, anchor: View, title: String, message: String?) {
        PopupWindowHelper.showWarning(context, anchor, title, message)
    }
}
