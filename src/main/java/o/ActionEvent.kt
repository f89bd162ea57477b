package o

/**
 * Written for the chat windows (not in the first commit): an action that a window's view models
 * post to its fragment (onDataViewEvent): the action's id and its payload.
 */
class ActionEvent(val id: Int, val payload: Any? = null)
