/*
 * Joins a container of TypedEntry items with an ElementSource of the same element type E.
 */
package o

interface EntryContainer<E> :
    Container<TypedEntry<out Any, out E>>,
    ElementSource<E> {
    class Operations
}
