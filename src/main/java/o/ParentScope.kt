package o

/** The scope that [ScopedElement]s are tied to. */
interface ParentScope
