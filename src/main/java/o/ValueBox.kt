package o

/** Wraps one value, null included (`BoxingMapper` makes them; a `DelegatingSource` gives them). */
class ValueBox<A>(val value: A)
