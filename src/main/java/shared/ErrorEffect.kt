package shared

import arrow.core.nonFatalOrThrow
import o.Kind

/**
 * Arrow 0.x's `ApplicativeError` type class for kind [F] and error [E], under the name `validatedCatchingIn`
 * uses; only the members its `effectCatch` needs: [just], [raiseError] and [catchErrors] itself.
 */
interface ErrorEffect<F, E> {
    /** [a] lifted into [F]. */
    fun <A> just(a: A): Kind<F, A>

    /** The error [e] raised in [F]. */
    fun <A> raiseError(e: E): Kind<F, A>

    /**
     * Arrow's `effectCatch`: [f]'s value lifted into [F], or, when it throws a non-fatal exception, that
     * exception turned into an error by [fe] and raised (fatal ones are rethrown).
     */
    suspend fun <A> catchErrors(fe: (Throwable) -> E, f: suspend () -> A): Kind<F, A> =
        try {
            just(f())
        } catch (t: Throwable) {
            raiseError(fe(t.nonFatalOrThrow()))
        }
}
