package shared

/** Hears the reset action of a number-picking view (SelectionViewModel's description link). */
interface SelectionHandler {
    fun onActionClick()
}
