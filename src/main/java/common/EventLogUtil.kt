package common

import com.app.dream11.core.factory.ServiceFactory

/** The properties every event carries (the user session's), which React Native adds to its own. */
object EventLogUtil {
    @JvmStatic
    fun fetchAppState(): HashMap<String, Any> =
        HashMap(ServiceFactory.getInstance().coreServices.getUserSession().eventProperties)
}
