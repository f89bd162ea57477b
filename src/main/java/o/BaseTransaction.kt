package o

/** The transaction type over F that `ScopedTransaction` extends. */
interface BaseTransaction<F>
