package o

/**
 * A type-class base of [KeyedThreads] (its instance type [F]); its only user declares no member of it.
 */
interface ICustomTabsService<F>
