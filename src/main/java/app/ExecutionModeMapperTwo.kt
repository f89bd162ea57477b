/*
 * Same conversion: map entries become pairs passed to MapValues.of.
 */
package app

class ExecutionModeMapperTwo : Function1<Map<*, *>, MapValue> {
    override fun invoke(it: Map<*, *>): MapValue = MapValues.of(it.toList())

}
