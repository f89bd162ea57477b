package o

import android.view.View
import com.facebook.react.uimanager.UIManagerModule

/**
 * Finds the native views of a list cell's bound React views by their React tags.
 */
class CellViewFactory(private val uiManager: UIManagerModule) {
    /** The native view React created for the tag; viewName is the view's React class name. */
    fun createView(tag: Int, viewName: String): View = uiManager.resolveView(tag)
}
