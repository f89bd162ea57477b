package o

/**
 * The concrete value behind a [HigherKind]: what [AclProvider] casts its kind to (Arrow's `fix()`).
 * Its only caller casts to it, so it has no members.
 */
interface ConcreteKind
