package common

import com.app.dream11.core.factory.ServiceFactory

/** Whether React Native fetches its screens' data itself: the app's synced flag. */
object ReactDataFetchConfig {
    @JvmStatic
    fun shouldFetchData(): Boolean = ServiceFactory.getInstance().appService.get().isEnabled("shouldFetchDataOnReact")
}
