package o

/** Marker for a type constructor [F] applied to [A]. */
public  interface HigherKind<F, A>
