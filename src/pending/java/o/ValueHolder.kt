package o

open class ValueHolder<M : Any>(private val obj: M?)
{
    open fun isEmpty(): Boolean = obj == null
    /**
     * Call isEmpty first, because this throws NoSuchElementException when the held value is null.
     */
    open fun get(): M = obj ?: throw NoSuchElementException("No value present")
}
