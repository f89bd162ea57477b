package o

/** Raising and handling errors of type [E] in kind [F] (the ApplicativeError type class); no members of its own here. */
interface ErrorTypeClass<F, E>
