/*
 * Tests whether a count is positive, so zero or a negative number gives false.
 */
package o

public object HasItemsPredicate : (kotlin.Int) -> kotlin.Boolean {

    override fun invoke(it: kotlin.Int): kotlin.Boolean = it > 0
}
