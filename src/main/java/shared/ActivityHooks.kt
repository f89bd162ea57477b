package shared

import android.app.Activity
import java.lang.ref.WeakReference

/** Remembers the home activity once it has been created. */
object ActivityHooks {
    @Volatile
    private var created: WeakReference<Activity>? = null

    @JvmStatic
    fun onCreate(activity: Activity) {
        created = WeakReference(activity)
    }
}
