package payment

import com.apollographql.apollo.api.Input

/** Wraps an optional value as Apollo's Input (Input.optional). */
object MetadataHelper {
    fun <T> wrap(value: T?): Input<T> = Input.optional(value)
}
