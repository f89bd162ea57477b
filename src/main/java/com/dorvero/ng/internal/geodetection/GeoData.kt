/*
 * Pairs a Geo, which may be null, with a Long expiry value.
 */
package com.dorvero.ng.internal.geodetection

data class GeoData(val expiry: Long, val geo: Geo? = null)
