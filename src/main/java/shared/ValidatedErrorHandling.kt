package shared

import app.Combiner
import arrow.core.Validated
import arrow.core.nonFatalOrThrow
import o.Kind

/**
 * Error handling that accumulates errors (a Validated mode): the errors of failed steps are combined
 * with [combiner] (ValidateFile gives the one it is built with).
 */
interface ValidatedErrorHandling<E> {
    fun combiner(): Combiner<E>

    /**
     * Arrow 0.x's `ValidatedApplicativeError.effectCatch` (for `validatedCatching`): [f]'s value as
     * `Validated.Valid`, or, when it throws a non-fatal exception, [fe]'s error for it as `Validated.Invalid`
     * (fatal ones are rethrown).
     */
    @Suppress("DEPRECATION")
    suspend fun <A> catchErrors(fe: (Throwable) -> E, f: suspend () -> A): Validated<E, A> =
        try {
            Validated.Valid(f())
        } catch (t: Throwable) {
            Validated.Invalid(fe(t.nonFatalOrThrow()))
        }

    /**
     * Arrow 0.x's `effectCatch` on another `ApplicativeError` over Throwable, run in this instance's scope
     * (for `validatedCatchingIn`): [effect]'s own catch, the exception itself as the error.
     */
    suspend fun <F, A> catchErrorsIn(effect: ErrorEffect<F, Throwable>, f: suspend () -> A): Kind<F, A> =
        effect.catchErrors({ it }, f)
}
