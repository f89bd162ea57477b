package o

/** A type-class instance for kind [F]; no members of its own here. */
interface TypeClassInstance<F>
