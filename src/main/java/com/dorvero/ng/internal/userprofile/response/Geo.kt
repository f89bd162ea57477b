/*
 * Holds a user's location fields, all nullable and defaulting to null; type reuses
 * RequestusermetaGeo.Type.
 */
package com.dorvero.ng.internal.userprofile.response

import com.dorvero.ng.kotlin.io.swagger.client.models.RequestusermetaGeo

data class Geo(

    var type: RequestusermetaGeo.Type? = null,
    var country: String? = null,
    var region: String? = null,
    var city: String? = null,
    var zip: String? = null
        ) {
}
