/*
 * Does the same conversion as OutputMapConverter, by calling toKeyedMap on the map.
 */
package o

private object OutputMapTransform : (Map<Any?, Any?>) -> KeyedMap<Any?, Any?> {

    override fun invoke(it: Map<Any?, Any?>): KeyedMap<Any?, Any?> = it.toKeyedMap()
}
