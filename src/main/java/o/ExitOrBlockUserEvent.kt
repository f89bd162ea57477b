package o

/**
 * Written for the exit-or-block sheet (not in the first commit): the event its presenter posts for
 * a button (ExitOrBlockUserPresenter's ON_* code) with no payload.
 */
class ExitOrBlockUserEvent(type: Int, data: Any?) : DataViewEvent(type, data)
