package o

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.app.dream11.ui.Dream11ToolTipManager

/** Null or "" counts as no text. */
fun String?.isEmptyText(): Boolean = isNullOrEmpty()

/** The app's string resource named [key], or [key] itself when there is none. */
fun Context.getLocalizedText(key: String): String {
    val id = resources.getIdentifier(key, "string", packageName)
    return if (id != 0) getString(id) else key
}

/**
 * Shows a binding's tooltip on [anchor]: its message on [color] in the text style [layout] (0 takes
 * the manager's default for either), with an arrow when [animation]; [focusable] lets a touch
 * outside dismiss it. A tooltip with no message shows nothing.
 */
fun showToolTip(anchor: View, context: Context?, message: String?, color: Int, animation: Boolean, layout: Int,
                focusable: Boolean, name: String?, occurrence: Int?, direction: Int) {
    if (message.isNullOrEmpty()) return
    val host = context ?: anchor.context
    val defaults = (if (layout == 0) 8 else 0) or (if (color == 0) 32 else 0)
    Dream11ToolTipManager.showTooltipDefaults(Dream11ToolTipManager(host, host as? LifecycleOwner), message, anchor,
        focusable, layout, animation, color, defaults)
}
