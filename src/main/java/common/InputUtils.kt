package common

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Input helpers of the sheets: dp to pixels, and hiding the soft keyboard from a view. */
object InputUtils {
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Float {
        val metrics = context?.resources?.displayMetrics ?: return dp
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?, view: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
