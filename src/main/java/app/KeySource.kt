package app

/** Gives access to the keys of a KeyedSource; its callers call no members. */
interface KeySource<K : Comparable<K>>
