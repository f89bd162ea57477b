/*
 * Holds a main-looper Handler, a VisibilityRunnable bound to this controller, and the callbacks
 * and list view the owner assigns. Handler and runnable are each created once on first access.
 */
package o

import android.os.Handler
import android.os.Looper
import com.fentavio.storyly.storylylist.StorylyListRecyclerView
import kotlin.properties.Delegates

internal class StoryVisibilityController {
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    var onVisible: (() -> Unit)? = null
    var isVisibleProvider: (() -> Boolean)? = null
    var recyclerView: StorylyListRecyclerView? = null

    val runnable: Runnable by lazy { VisibilityRunnable(this) }

    // Notifies onVisible only when the value changes from false to true
    internal var isVisibleToUser: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (!oldValue && newValue) {
            onVisible?.invoke()
        }
    }
}
