package common

import com.app.dream11.core.factory.ServiceFactory

/** The plugin SDK's app-distribution switch: the app's synced flag. */
object PluggerConfig {
    @JvmStatic
    fun isAppDistributionFeatureFlagEnabled(): Boolean =
        ServiceFactory.getInstance().appService.get().isEnabled("isAppDistributionFeatureFlagEnabled")
}
