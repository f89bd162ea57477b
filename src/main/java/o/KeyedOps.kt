package o

/** Operations over structures keyed by [K]; it declares no members of its own here. */
interface KeyedOps<K>
