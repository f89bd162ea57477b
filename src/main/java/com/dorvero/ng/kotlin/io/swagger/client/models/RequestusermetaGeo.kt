package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * The user's location, as the user profile service gives it.
 */
data class RequestusermetaGeo(
    val type: Type? = null,
    val country: String? = null,
    val region: String? = null,
    val city: String? = null,
    val zip: String? = null
) {
    enum class Type(val value: Int) {
        _1(1),
        _2(2),
        _3(3);
    }
}
