package app

/** An entry of a KeyedSource: a value [V] under a comparable key [K]; its callers call no members. */
interface KeyValue<V, K : Comparable<K>>
