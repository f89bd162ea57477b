package common

/** Keeps whether the story pager is showing; the group list is updated with that state. */
class DialogHelper {
    @Volatile
    var showing: Boolean = false

    fun currentState(): Boolean = showing
}
