package bnpl

import com.apollographql.apollo.api.Input

/** Apollo 2's Input factories under the names BnplRepository calls: of = optional, ofNullable = fromNullable. */
object InputValue {
    fun <V> of(value: V?): Input<V> = Input.optional(value)

    fun <V> ofNullable(value: V?): Input<V> = Input.fromNullable(value)
}
