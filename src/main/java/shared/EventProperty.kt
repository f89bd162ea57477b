package shared

/** One named property of an analytics event. */
open class EventProperty(val key: String, val value: Any?)
