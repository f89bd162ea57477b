@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.ASSERTIONS_ENABLED

/**
 * Written for o.LatestTransformFlow (kotlinx.coroutines' transform-latest flow): whether
 * kotlinx.coroutines' own assertions are on, the flag its `assert { }` checks read.
 */
internal fun assertionsEnabled(): Boolean = ASSERTIONS_ENABLED
