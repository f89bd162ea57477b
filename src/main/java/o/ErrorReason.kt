package o

/** One analytics property: the value an event puts in its payload. */
data class ErrorReason(val value: String)
