package o

import kotlin.jvm.internal.Lambda

class KeyPairMapper(private val key: Comparable<*>) : Lambda<Pair<*, *>>(1),
    (getValue) -> Pair<*, *> {
    /**
     * Pairs the fixed key, always first, with each argument: (key, it).
     */
    override fun invoke(it: getValue): Pair<*, *> = key to it
}
