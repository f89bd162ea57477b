/*
 * Holds location fields, each nullable with a null default, so a Geo can carry any subset.
 */
package com.dorvero.ng.internal.geodetection

data class Geo(
    val city: String? = null,
    val country: String? = null,
    val region: String? = null,
    val zip: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val utcoffset: Int? = null,
    val ipService: Int? = null,
    val type: Int? = null,
)
