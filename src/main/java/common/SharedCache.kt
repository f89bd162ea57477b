package common

import com.app.dream11.core.factory.ServiceFactory

/** The app's cached switches that the navigator reads: the synced app flags. */
class SharedCache {
    /** Whether onboarding opens the second onboarding match centre (the flag of that name; off when unset). */
    fun isOnboardingV2Enabled(): Boolean = ServiceFactory.getInstance().appService.get().isEnabled("isOnboardingV2Enabled")
}
