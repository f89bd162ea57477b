package o

/** One of two alternatives, an A or a B (what a `ChoiceOutcome` holds). */
interface Choice<A, B>
