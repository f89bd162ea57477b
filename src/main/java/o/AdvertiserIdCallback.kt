/*
 * When invoked with an ID string, clears the held response, stores the device's advertiser ID and
 * refetches config tagged with the advertiser-ID source.
 */
package o

import kotlin.Unit

import kotlin.jvm.internal.Lambda

class AdvertiserIdCallback(private val device: DeviceInfo.Device) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(uuid: String) {
        PluggerResponseHolder.clearResponse()
        PluggerIdentity.Advertiser.setAdvertiserId(device.advertiserId)
        PluggerManager.fetchConfig("SOURCE_INIT_PLUGGER_ADVERTISER_ID")
    }

}
