package o

/**
 * Arrow 0.x's `Try` under the name its copies use (`ApplyToValue`, `AttemptErrorMapper`, `RecoverMapper`,
 * `AttemptErrorOps`): a computation that either failed with an exception or succeeded with a value; a [Kind]
 * of [A], as Arrow's `TryOf<A>` is.
 */
sealed class Attempt<out A> : Kind<Any?, A> {

    /** Arrow's `Try.Failure`. */
    data class Failure(val exception: Throwable) : Attempt<Nothing>()

    /** Arrow's `Try.Success`. */
    data class Success<out A>(val value: A) : Attempt<A>()

    /** Arrow's `Try.map`: a success's value through [f]; a failure stays as it is ([f] is not guarded). */
    fun <B> map(f: (A) -> B): Attempt<B> = when (this) {
        is Failure -> this
        is Success -> Success(f(value))
    }
}
