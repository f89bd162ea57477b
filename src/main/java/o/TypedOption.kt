package o

/** An option typed by its value [A]; no members of its own here. */
interface TypedOption<A>
