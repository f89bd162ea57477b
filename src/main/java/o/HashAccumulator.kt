/*
 * Hash step: multiplies the accumulator by 31, then adds options.key.count().
 */
package o

class HashAccumulator(private val options: ProducerOptionKey<*>) : (Int, Any?) -> Int {

  override fun invoke(acc: Int, other: Any?): Int {
    var result = acc * 31
    result += options.key.count()
    return result
  }
}
