package o

/**
 * Arrow 0.x's `Function0` data type under the name `MapValues` uses: it holds a [producer] whose value is
 * made on each call; a [Kind] of [A], as Arrow's `Function0Of<A>` is (`MapValues` reads that kind as
 * `Resolver`). `wrapProducer` is Arrow's `k()`, `resolveDeferred` its `invoke()`.
 */
class Deferred<out A>(val producer: Producer<out A>) : Kind<Any?, A> {
    /** Holds a value made already. */
    constructor(value: A) : this(object : Producer<A> {
        override fun invoke(): A = value
    })

    /** The value made on each call, put through [f]. */
    fun <B> resolve(f: Resolver<in A, out B>): Deferred<B> = Deferred(object : Producer<B> {
        override fun invoke(): B = f(producer())
    })
}
