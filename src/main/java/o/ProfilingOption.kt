/*
 * A generic interface keyed by a comparable type that exposes a key property and nests an empty
 * Holder class.
 */
package o

interface ProfilingOption<K : Comparable<K>, A> : `aj$a`<cleanUp<K, A>>, enableProfiling<K, A> {
    val key: `aj$a`<A>

    class Holder
}
