package app

/** An option whose elements are of type [A] (MultiOptionKey). */
interface ElementOption<A>
