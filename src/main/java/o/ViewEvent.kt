package o

/** An event a view model posts to its view: a type code and an optional payload. */
open class ViewEvent(val type: Int, val payload: Any?)
