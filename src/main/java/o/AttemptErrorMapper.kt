/*
 * Calls f on a throwable and casts its Kind result to Attempt.
 */
package o

import o.Kind as TypeKind

internal class AttemptErrorMapper<A>(
    private val f: (Throwable) -> TypeKind<Any?, A>
) : Function1<Throwable, Attempt<A>> {
    override fun invoke(it: Throwable): Attempt<A> = f(it) as Attempt<A>
}
