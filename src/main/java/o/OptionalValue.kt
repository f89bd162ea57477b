/*
 * Wraps a possibly null value; get throws NoSuchElementException when empty.
 */
package o

open class OptionalValue<M : Any>(private val obj: M?)
{
    open fun isEmpty(): Boolean = obj == null
    open fun get(): M = obj ?: throw NoSuchElementException("No value present")
}
