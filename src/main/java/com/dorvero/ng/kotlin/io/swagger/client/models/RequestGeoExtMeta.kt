/*
 * Holds optional lac and timestamp values, both defaulting to null.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestGeoExtMeta (
    val lac: Int? = null,
    val timestamp: Long? = null
) {

}
