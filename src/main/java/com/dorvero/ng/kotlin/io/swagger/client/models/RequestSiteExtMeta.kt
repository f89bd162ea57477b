/*
 * Wraps optional customkeys for a site extension, defaulting to null.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestSiteExtMeta (
    val customkeys: RequestCustomKeys? = null
) {

}
