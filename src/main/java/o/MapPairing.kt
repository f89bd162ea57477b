package o

/** Pairing of map entries keyed by [K]; no members of its own here. */
interface MapPairing<K>
