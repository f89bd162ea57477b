/*
 * A key-value source that also exposes a provider of just values.
 */
package o

interface Mappable<E, V> : Provider<KeyValue<E, V>>, KeyValueProvider<E, V> {
    fun valueProvider(): Provider<V>
}
