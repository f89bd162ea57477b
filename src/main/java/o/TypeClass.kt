package o

/**
 * Arrow 0.x's `ApplicativeError` type class for kind [F] and error [E], under the name `AttemptErrorOps`
 * extends; of its members only [raiseError], the one that copy overrides.
 */
interface TypeClass<F, E> {
    /** The error [e] raised in [F]. */
    fun <A> raiseError(e: E): Kind<F, A>
}
