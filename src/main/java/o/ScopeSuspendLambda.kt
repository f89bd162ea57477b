package o

/**
 * Returns a lambda that runs [changed] on its receiver and passes the result to
 * [ScopeReceiver.wrapResult].
 */
internal fun <R> ScopeSuspendLambda(
  changed: suspend ScopeReceiver.() -> R
): suspend ScopeReceiver.() -> Any? = { wrapResult(changed()) }
