package o

import com.alralin.commons.AuthModel

/**
 * The payment session's keys as event properties, added to an event's own properties whatever
 * their value type (the values are strings; events are only logged).
 */
object SessionMapper {
    @Suppress("UNCHECKED_CAST")
    fun <V> toMap(authModel: AuthModel): Map<String, V> = mapOf(
        "merchantKey" to authModel.merchantKey,
        "accountKey" to authModel.accountKey,
        "orderNumber" to authModel.orderNumber,
        "customerId" to authModel.customer.id
    ) as Map<String, V>
}
