package o

/** Keys of values the device stores (SocialFeature.getDeviceValue). */
object DeviceKeys {
    @JvmStatic
    fun defaultKey(): String = "device_value"
}
