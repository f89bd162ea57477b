package o

/** A source of key-value pairs of [E] and [V] (the kind [Mappable] extends); its callers call no members. */
interface KeyValueProvider<E, V>
