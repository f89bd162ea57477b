package common

/**
 * A one-off action that a presenter posts to its view through postDataViewEvent: an action code
 * (the view's own constants) and an optional payload, e.g. the flow state to open.
 */
class ViewAction(val action: Int, val data: Any? = null)
