package o

/** The Functor type class of the Arrow copies, for kind [F]; it declares no members of its own here. */
interface Functor<F>
