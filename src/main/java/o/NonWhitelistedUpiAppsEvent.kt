package o

/** The analytics event of installed UPI apps that the app's whitelist does not name. */
class NonWhitelistedUpiAppsEvent(private val apps: NonWhitelistedUpiAppsProperties) : AnalyticsEvent {
    override fun invoke(): Map<String, Any?> = hashMapOf(
        "eventName" to "NonWhitelistedUpiApps",
        "apps" to apps.getValue(),
    )
}
