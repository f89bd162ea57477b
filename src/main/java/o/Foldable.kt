package o

/**
 * Arrow's `Foldable` type class, for kind [F], which [Reducible] extends (under the name `LogSink`,
 * taken in `o` by another interface); it declares no members of its own here, as [Functor].
 */
interface Foldable<F>
