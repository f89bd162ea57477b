/*
 * Tests whether a count exceeds five, so 5 gives false and 6 gives true.
 */
package o

public object MoreThanFivePredicate : (kotlin.Int) -> kotlin.Boolean {

    override fun invoke(it: kotlin.Int): kotlin.Boolean = it > 5
}
