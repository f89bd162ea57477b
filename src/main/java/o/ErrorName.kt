package o

/** The name an app error is reported under. */
data class ErrorName(val value: String)
