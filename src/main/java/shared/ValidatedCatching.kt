/*
 * Both functions build a fresh ValidateFile from the given combiner, run the suspend block through
 * its catching method and cast the result to Validated or to the effect's Kind.
 */
package shared

import o.Kind
import arrow.core.Validated
import app.Combiner as ErrorCombiner

suspend fun <E, A> validatedCatching(combiner: ErrorCombiner<E>, onError: (Throwable) -> E, block: suspend () -> A): Validated<E, A> {
    val mode = ValidateFile(combiner)
    return mode.catchErrors(onError, block) as Validated<E, A>
}

suspend fun <E, F, A> validatedCatchingIn(effect: ErrorEffect<F, Throwable>, combiner: ErrorCombiner<E>, block: suspend () -> A): Kind<F, A> {
    val mode = ValidateFile(combiner)
    return mode.catchErrorsIn(effect, block) as Kind<F, A>
}
