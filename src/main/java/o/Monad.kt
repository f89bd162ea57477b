package o

/**
 * Arrow 0.x's `Monad` type class for kind [F], which `DeferredBuilder` reads as `Listener` (a name `o.Listener`
 * takes); of its members only [just], the one `DeferredCallback.complete` needs.
 */
interface Monad<F> {
    /** [a] lifted into [F]. */
    fun <A> just(a: A): Kind<F, A>
}
