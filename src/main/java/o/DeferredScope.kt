package o

/**
 * Arrow 0.x's `MonadSyntax` for kind [F], the receiver of a `DeferredBuilder` block; it declares no members of
 * its own here, as [Functor].
 */
interface DeferredScope<F>
