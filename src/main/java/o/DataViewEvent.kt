package o

/** An event a view model posts to its view with data: a type code and the data. */
open class DataViewEvent(val type: Int, val data: Any?) {
    /** The type code, under the name the sheets read it by (ExitOrBlockUserBottomSheet). */
    val eventId: Int
        get() = type

    /** The data, under the name the reactions list reads it by (ChatReactionListingFragment). */
    val payload: Any?
        get() = data
}
