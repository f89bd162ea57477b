package o

/** Reads a value of [A]; no members of its own here. */
interface ValueReader<A>
