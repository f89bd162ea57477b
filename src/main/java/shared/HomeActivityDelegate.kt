package shared

import android.os.Bundle
import com.facebook.react.ReactActivity

/**
 * The home activity's delegate: the launch intent's route and params become the main
 * component's initial props.
 */
class HomeActivityDelegate(private val activity: ReactActivity, mainComponentName: String?) :
    BaseActivityDelegate(activity, mainComponentName) {
    override fun getLaunchOptions(): Bundle? {
        val extras = activity.intent?.extras ?: return null
        val options = Bundle()
        extras.getString("route")?.let { options.putString("route", it) }
        extras.getBundle("params")?.let { options.putBundle("params", it) }
        return if (options.isEmpty) null else options
    }
}
