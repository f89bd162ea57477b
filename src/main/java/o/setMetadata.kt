package o

import com.apollographql.apollo.api.Input

/**
 * Apollo 2's Input under the name and member names its callers use: valueOf = defined, invoke_3 = value,
 * Instrument = Input.optional, `CampaignStorageManager$storage$2` = Input.absent. The state is Apollo's Input.
 */
class setMetadata<V>(@JvmField val input: Input<V>) {

  val valueOf: Boolean
    get() = input.defined

  val invoke_3: V?
    get() = input.value

  /** Input.defined, for callers that read it under Apollo's own name. */
  val defined: Boolean
    get() = input.defined

  /** Input.value, for callers that read it under Apollo's own name. */
  val value: V?
    get() = input.value

  companion object {
    @JvmStatic
    fun <V> Instrument(value: V?): setMetadata<V> = setMetadata(Input.optional(value))

    @JvmStatic
    fun <V> `CampaignStorageManager$storage$2`(): setMetadata<V> = setMetadata(Input.absent())

    @JvmStatic
    fun <V> absent(): setMetadata<V> = setMetadata(Input.absent())
  }
}
