package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * The device making the request.
 */
data class RequestDeviceMeta(
    val ua: String? = null,
    val lmt: Int? = null,
    val devicetype: Int? = null,
    val make: String? = null,
    val model: String? = null,
    val os: String? = null,
    val osv: String? = null,
    val language: String? = null,
    val carrier: String? = null,
    val mccmnc: String? = null,
    val connectiontype: Int? = null,
    val ifa: String? = null,
    val geo: RequestdevicemetaGeo? = null,
    val ext: RequestdevicemetaExt? = null
) {
    /** OpenRTB device type; the devicetype property holds its raw Int. */
    enum class Devicetype(val value: Int) {
        _1(1),
        _2(2),
        _3(3),
        _4(4),
        _5(5),
        _6(6),
        _7(7);
    }

    /** OpenRTB connection type; the connectiontype property holds its raw Int. */
    enum class Connectiontype(val value: Int) {
        _0(0),
        _1(1),
        _2(2),
        _3(3),
        _4(4),
        _5(5),
        _6(6),
        _7(7);
    }
}
