package o

/** Zipping two structures of kind [F] together (the Zip type class); no members of its own here. */
interface Zipping<F>
