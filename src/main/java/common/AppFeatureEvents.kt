package common

/** Tracks an event given by its name and properties (the in-house tracker, as AppFeature.logEvent). */
fun AppFeature.trackEvent(name: String, properties: Map<String, Any?>) = logEvent(name, properties)
