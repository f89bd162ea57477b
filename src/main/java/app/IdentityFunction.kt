package app

import o.identity

// Passes a throwable through [identity].
@PublishedApi
internal object IdentityFunction : (Throwable) -> Throwable {
    /**
     * Delegates to identity so it can be passed where a (Throwable) -> Throwable is expected.
     */
    override fun invoke(p1: Throwable): Throwable =
        identity(p1)
}
