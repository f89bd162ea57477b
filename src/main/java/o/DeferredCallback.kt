package o

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Arrow 0.x's `MonadContinuation` under the name `DeferredBuilder` uses: the continuation a block runs on,
 * which keeps the kind the block returns ([toDeferred], Arrow's `returnedMonad()`); [complete] lifts the
 * block's value through [monad] (Arrow's `just`). A failure of the block is thrown on, as Arrow's does.
 */
class DeferredCallback<F, A>(private val monad: Monad<F>) : Continuation<Kind<F, A>>, DeferredScope<F> {

    private var returned: Kind<F, A>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Kind<F, A>>) {
        returned = result.getOrThrow()
    }

    /** [a] lifted into [F] by the monad. */
    fun complete(a: A): Kind<F, A> = monad.just(a)

    /** The kind the block returned; fails while the block has not returned one. */
    fun toDeferred(): Kind<F, A> = returned ?: throw IllegalStateException("the block has not returned")
}
