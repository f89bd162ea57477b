/*
 * Reinterprets the receiver as a nested HigherKind through an unchecked cast, with no conversion.
 */
package o

fun <F, A, B> HigherKind<out NestedKind<out F, out B>, out A>.counnest() : HigherKind<HigherKind<F, A>, B> {
    return this as HigherKind<HigherKind<F, A>, B>
}
