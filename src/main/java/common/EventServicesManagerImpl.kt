package common

import android.app.Application

/**
 * The events manager. The device is resolved through the function only when it is needed.
 */
class EventServicesManagerImpl(
    private val app: Application,
    private val uiListener: UIListener,
    private val device: () -> DeviceService,
    private val appService: AppService,
    private val httpClient: AppHttpClient,
) : EventServicesManager {
    @Volatile
    var isInitialized: Boolean = false
        private set

    /** Marks the event services started; calling it again has no further effect. */
    override fun initialize() {
        isInitialized = true
    }
}
