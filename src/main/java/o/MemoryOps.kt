package o

/** Memoisation operations of a type class; no members of its own here. */
interface MemoryOps
