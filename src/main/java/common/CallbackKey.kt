package common

/** The key a React screen's result callback is registered under (o.PromiseRegistry). */
data class CallbackKey(val key: String) : o.hasCenteredDependents
