package o

/** Marks a type-class instance holder; no members. */
interface TypeClassMarker
