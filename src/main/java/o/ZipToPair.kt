/*
 * Combines two values into a Pair, the reverse of how ApplyToPair splits one for its function.
 */
package o

import kotlin.Pair as ValuePair
import kotlin.jvm.internal.Lambda

object ZipToPair : Lambda<ValuePair<Any?, Any?>>(2), Function2<Any?, Any?, ValuePair<Any?, Any?>> {
    override fun invoke(first: Any?, second: Any?): ValuePair<Any?, Any?> {
        return ValuePair(first, second)
    }

}
