package payments

/** Apollo's Input under the name WalletRepository calls: of = Input.optional (the value is sent, also a null). */
object Input {
    fun <V> of(value: V?): com.apollographql.apollo.api.Input<V> = com.apollographql.apollo.api.Input.optional(value)
}
