package shared

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.ReactNativeHost
import common.ReactHostOwner

/**
 * The React delegate of the app's activities: the React host is the one the application owns.
 */
open class BaseActivityDelegate(activity: ReactActivity, mainComponentName: String?) :
    ReactActivityDelegate(activity, mainComponentName) {
    override fun getReactNativeHost(): ReactNativeHost = (plainActivity.application as ReactHostOwner).nativeHost
}
