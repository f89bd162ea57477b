package o

/** A source of E elements (`EntryContainer` extends it). */
interface ElementSource<E>
