/*
 * Turns a plain map into a KeyedMap by calling toKeyedMap on it.
 */
package o

private object OutputMapConverter : (Map<Any?, Any?>) -> KeyedMap<Any?, Any?> {
    override fun invoke(it: Map<Any?, Any?>): KeyedMap<Any?, Any?> = it.toKeyedMap()
}
