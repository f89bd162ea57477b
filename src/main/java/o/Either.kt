/*
 * Models a result holding either an Invalid error value or a Valid success value, typed as a Kind
 * for higher-kinded use. show, bimap and map each dispatch on the two subclasses; map reuses bimap
 * with identity on the error side, so only Valid values pass through f.
 */
package o

public sealed class Either<out E, out A> : Kind<Kind<Any?, E>, A> {

    init {
        // Each state is read twice on construction; the values are not kept.
        @Suppress("UNUSED_VARIABLE")
        val validState = when (this) {
            is Valid -> value
            is Invalid -> value
        }
        @Suppress("UNUSED_VARIABLE")
        val invalidState = when (this) {
            is Valid -> value
            is Invalid -> value
        }
    }

    public companion object

    public fun show(SE: Show<E>, SA: Show<A>): String = when (this) {
        is Invalid -> "Invalid(${SE.show(value)})"
        is Valid -> "Valid(${SA.show(value)})"
    }

    /**
     * Applies only the function matching the subclass; the other function is never called.
     */
    public fun <EE, AA> bimap(fe: (E) -> EE, fa: (A) -> AA): Either<EE, AA> = when (this) {
        is Invalid -> Invalid(fe(value))
        is Valid -> Valid(fa(value))
    }

    public fun <B> map(f: (A) -> B): Either<E, B> = bimap(::identity, f)

    @PublishedApi
    internal data class Invalid<out E>(@PublishedApi internal val value: E) : Either<E, Nothing>() {
        override fun toString(): String = show(Show.any(), Show.any())
    }

    @PublishedApi
    internal data class Valid<out A>(@PublishedApi internal val value: A) : Either<Nothing, A>() {
        override fun toString(): String = show(Show.any(), Show.any())
    }

}
