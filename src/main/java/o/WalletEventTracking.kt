package o

/** Tracks the wallet flows' events on a feature. */
object WalletEventTracking {
    @JvmStatic
    fun trackWalletLinkedError(feature: BaseFeature, errorMessage: String, walletName: String, flowName: String) {
        feature.trackEvent(object : AnalyticsEvent {
            override fun invoke(): Map<String, Any?> = hashMapOf(
                "eventName" to "WalletLinkedError",
                "errorMessage" to errorMessage,
                "walletName" to walletName,
                "flowName" to flowName,
            )
        })
    }
}
