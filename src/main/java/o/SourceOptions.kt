package o

/**
 * A base of [ListSizeSource]; its only user declares no member of it.
 */
interface SourceOptions
