package payment

import com.apollographql.apollo.api.Input

/** Apollo's Input under the name AmazonPayCharger calls: a value is sent when it is not null, else left out. */
object OptionalInput {
    fun <V> presentIfNotNull(value: V?): Input<V> = if (value != null) Input.optional(value) else Input.absent()
}
