package o

/**
 * Passes the given value to each function held in [ff].
 */
class ValueFold internal constructor(private val ff: OnnxJavaType<*, *>?) : (Any?) -> getValue<Any?, Any?> {
  /**
   * The cast is unchecked; ff must hold functions from Any? to Any?.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(b: Any?): getValue<Any?, Any?> =
    (ff as getValue<Any?, (Any?) -> Any?>).`CampaignStorageManager$storage$2` { f -> f(b) }
}
