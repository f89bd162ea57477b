package shared

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garmeza.feature.react.ReactRoute

/** Opens a React route over the current screen, in the transparent React activity. */
object ReactRouter {
    const val TRANSPARENT_ACTIVITY = "com.app.dream11.dream11.ReactTransparentActivity"

    @JvmStatic
    fun open(activity: Activity, route: ReactRoute, params: Bundle) {
        val intent = Intent().setClassName(activity, TRANSPARENT_ACTIVITY)
        intent.putExtra("route", route.name)
        intent.putExtra("params", params)
        activity.startActivity(intent)
    }
}
