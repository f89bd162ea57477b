/*
 * Runs f on the throwable and casts the returned Kind to Attempt.
 */
package o

import o.Kind as TypeKind

internal class RecoverMapper<A>(
    private val f: (Throwable) -> TypeKind<Any?, A>
) : Function1<Throwable, Attempt<A>> {
    override fun invoke(it: Throwable): Attempt<A> = f(it) as Attempt<A>
}
