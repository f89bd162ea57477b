/*
 * Casts a Kind of function to Attempt, then maps it onto value a.
 */
package o

import o.Kind as TypeKind

internal class ApplyToValue<A, B>(
    private val a: A
) : Function1<TypeKind<Any?, (A) -> B>, Attempt<B>> {
    override fun invoke(it: TypeKind<Any?, (A) -> B>): Attempt<B> =
        (it as Attempt<(A) -> B>).map { f -> f(a) }
}
