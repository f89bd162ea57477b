package o

/** Alignment of maps keyed by [K]; no members of its own here. */
interface KeyedAligner<K>
