package o

/** Splitting a structure of kind [F] (the Unzip type class); no members of its own here. */
interface Splitting<F>
