package common

/** A named event that native code sends to JavaScript (ReactEventEmitter.emit). */
data class ReactEvent(val name: String)
