package o

/** A key-value pair of [E] and [V], what a [Mappable] provides; its callers call no members. */
interface KeyValue<E, V>
