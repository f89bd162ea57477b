package common

import com.app.dream11.core.factory.ServiceFactory

/** Whether screenshots stay allowed even where a screen asks to block them: the app's synced flag. */
object ScreenShotPolicy {
    @JvmStatic
    val isScreenShotAllowed: Boolean
        get() = ServiceFactory.getInstance().appService.get().isEnabled("isScreenShotAllowed")
}
