package o

/** A container of A values; `ValueCollection`, `KeyedContainer`, `EntryContainer` and `ChoiceOutcome` extend it. */
interface Container<A>
