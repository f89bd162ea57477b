package o

/**
 * A type-class base of [ListSizeSource] (its instance type [F]); its only user declares no member of it.
 */
interface initExperiments<F>
