package o

/** Marker for a source whose value can be walked as a sequence ([ObjectIterableSource]); no members. */
interface SequenceProvider
