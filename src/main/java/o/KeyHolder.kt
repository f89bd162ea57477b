package o

/** Holds a key of type K (`KeyedContainer` extends it). */
interface KeyHolder<K>
