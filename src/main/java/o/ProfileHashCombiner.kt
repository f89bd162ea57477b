/*
 * A fold step that multiplies the running hash by 31, adds profiling.key.`$values`(), and ignores
 * its second argument.
 */
package o

import kotlin.jvm.internal.Lambda

class ProfileHashCombiner(private val profiling: ProfilingOption<*, *>) :
    Lambda<Int>(2), (Int, Any?) -> Int {
    override fun invoke(a: Int, b: Any?): Int = (a * 31) + profiling.key.`$values`()
}
