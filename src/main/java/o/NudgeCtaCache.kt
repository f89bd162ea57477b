/*
 * When the realtime_nudge_cta_local_storage_enabled flag is on, flush reads the "cta_data"
 * preference through BackgroundRunner and stores it in ctaData, with an empty string as the
 * default. When the flag is off, ctaData is left unchanged.
 */
package o

import com.app.dream11.core.factory.ServiceFactory
import common.BackgroundRunner
import common.DeviceModule

object NudgeCtaCache {

    @JvmStatic
    var ctaData: String? = null

    @JvmStatic
    fun flush(device: DeviceModule) {
        if (isEnabled) {
            BackgroundRunner.run {
                val models = device.getServices().getPreferences()
                ctaData = models.getString("cta_data", "")
            }
        }
    }

    private val isEnabled: Boolean
        get() {
            return ServiceFactory.getInstance().appService.get()
                .isEnabled("realtime_nudge_cta_local_storage_enabled")
        }
}
