package o

import kotlin.Pair as ValuePair
import kotlin.jvm.internal.Lambda

/**
 * Applies [f] to both values of the pair.
 *
 * @param f the function to apply.
 */
class ApplyToPair internal constructor(private val f: Function2<Any?, Any?, Any?>) : Lambda<Any?>(1), Function1<ValuePair<*, *>, Any?> {
    override fun invoke(it: ValuePair<*, *>): Any? {
        // Passes the pair's values as two separate arguments, in pair order.
        return f.invoke(it.first, it.second)
    }

}
