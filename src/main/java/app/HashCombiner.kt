/*
 * Folds a running hash, multiplying it by 31 and adding the option key's hashValue.
 */
package app

class HashCombiner(private val aggregator: MultiOptionKey<*>) : (Int, Any?) -> Int {
    override fun invoke(hash: Int, item: Any?): Int = hash * 31 + aggregator.optionKey().hashValue()
}
