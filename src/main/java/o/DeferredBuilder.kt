package o

import kotlin.coroutines.startCoroutine
import o.Kind as Deferred
import o.Monad as Listener

interface DeferredBuilder<F> {

    fun getListener(): Listener<F>

    operator fun <A> invoke(c: suspend DeferredScope<F>.() -> A): Deferred<F, A> {
        val callback = DeferredCallback<F, A>(getListener())
        // Runs [c] on the callback and hands its result back to the callback
        val wrapped: suspend DeferredCallback<F, A>.() -> Deferred<F, A> = { complete(c(this)) }
        wrapped.startCoroutine(callback, callback)
        return callback.toDeferred()
    }
}
