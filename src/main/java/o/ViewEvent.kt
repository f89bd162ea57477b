package o

/** An event a view model posts to its view: a type code and an optional payload. */
open class ViewEvent(val type: Int, val payload: Any?) {
    /** The payload, under the name the sheets read it by. */
    val data: Any?
        get() = payload
}
