package o

/**
 * The per-class holder that `LazyHolderClassValue` (a `ClassValue` cache) creates empty for each
 * class; nothing reads its members here.
 */
class LazyHolder<T>
