package o

/** The receiver of a [ScopeSuspendLambda] block: it wraps the block's result. */
interface ScopeReceiver {
    fun wrapResult(value: Any?): Any?
}
