/*
 * A one-argument function object that pairs its fixed key with every Ior it receives.
 */
package o

import arrow.core.Ior
import kotlin.jvm.internal.Lambda

class KeyPairMapper(private val key: Comparable<*>) : Lambda<Pair<*, *>>(1),
    (Ior<*, *>) -> Pair<*, *> {
    override fun invoke(it: Ior<*, *>): Pair<*, *> = key to it
}
