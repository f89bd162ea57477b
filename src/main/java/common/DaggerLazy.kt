package common

/** A lazy service (ServiceFactory's fields), called as a provider: its instance. */
operator fun <T> dagger.Lazy<T>.invoke(): T = get()
