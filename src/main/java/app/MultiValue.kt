package app

/** The value of a MultiOptionKey: several values of [A]; its callers call no members. */
interface MultiValue<A>
