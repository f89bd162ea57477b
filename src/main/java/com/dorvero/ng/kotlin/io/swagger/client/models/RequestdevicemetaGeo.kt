package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * geo location of the device
 *
 * @param type location data from the device used to derive geo (1, 2, 3 as per OpenRTB)
 * @param country ISO 3166-1 Alpha-2 Country Code
 * @param region ISO 3166-2 Region Code
 * @param accuracy accuracy of location data in meters
 * @param lastfix number of seconds since last location fix. 0 = current location determination
 * @param utcoffset UTC offset
 */
data class RequestdevicemetaGeo(

    val type: Int? = null,
    //  1 => device's geolocated IP coordinates
    //  2 => inferred through user's IP by carrier
    //  3 => inferred through IP geo services provider

    val ipservice: Int? = null,

    val country: String? = null,

    val region: String? = null,

    val city: String? = null,

    val zip: String? = null,

    val lat: Double? = null,

    val lon: Double? = null,
    /* accuracy of location data in meters 
    */
    val accuracy: Int? = null,
    /* number of seconds since last location fix. 0 = current location determination 

    */
    val lastfix: Int? = null,/* UTC offset */

    val utcoffset: Int? = null,

    val ext: RequestGeoExtMeta? = null

) {
    /**
     * The type property holds a raw Int, not this enum, so compare through value.
     */
    enum class Type(val value: Int) {
        /**
         * The names begin with an underscore because Kotlin identifiers cannot start with a digit.
         */
        _1(1),

        _2(2),

        _3(3);
    }
}
