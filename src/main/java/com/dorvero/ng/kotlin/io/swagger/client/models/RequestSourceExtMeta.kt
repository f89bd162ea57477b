/*
 * Holds an optional omidpv string, defaulting to null.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestSourceExtMeta (
    val omidpv: String? = null
) {

}
