package o

/**
 * An event: a [Direct] one carries a value still to go through a [Resolver]; a [Stored] one the
 * producer of a value already made, of whatever type its reader expects. A Callbacks.Handler is
 * handed one.
 */
sealed class Event<out A> {
    class Stored(val value: Producer<Nothing>) : Event<Nothing>()

    class Direct<out A>(val value: A) : Event<A>()
}
