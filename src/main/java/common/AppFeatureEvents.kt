package common

/** Tracks an event given by its name and properties (the in-house tracker, as AppFeature.logEvent). */
fun AppFeature.trackEvent(name: String, properties: Map<String, Any?>) = logEvent(name, properties)

/** Tracks the start of a payment flow ("PaymentFlow": the wallet's name and the flow's). */
fun AppFeature.trackPaymentFlow(walletName: String, flowName: String) =
    logEvent("PaymentFlow", mapOf("walletName" to walletName, "flowName" to flowName))
