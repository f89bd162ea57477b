package o

/** Alignment of two structures of kind [F] (the Align type class); it declares no members of its own here. */
interface Alignable<F>
