package o

/** Alignment of two structures of kind [F] (the Semialign type class); no members of its own here. */
interface Aligner<F>
