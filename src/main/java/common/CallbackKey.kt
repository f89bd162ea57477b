package common

/** The key a React screen's result callback is registered under (ReactCallbackRegistry). */
data class CallbackKey(val key: String)
