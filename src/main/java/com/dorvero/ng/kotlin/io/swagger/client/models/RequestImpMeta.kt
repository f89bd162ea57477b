/*
 * Describes an impression with required tagid, secure, clickbrowser and instl, plus optional
 * display manager details and an extension; nested enums pair constant names with codes.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestImpMeta (
    val tagid: String,

    val secure: Int,

    val clickbrowser: Int,

    val displaymanager: RequestImpMeta.Displaymanager? = null,

    val displaymanagerver: String? = null,

    val instl: Int,

    val ext: RequestImpExtMeta? = null
) {

    /**
    * Values: _0,_1
    */
    enum class Secure(val value: Int) {
        _0(0),
        _1(1);
    }
    /**
    * Values: _0,_1
    */
    enum class Clickbrowser(val value: Int) {
        _0(0),
        _1(1);
    }
    /**
     * Only displaymanager is typed by its enum, and each constant carries a lowercase string
     * value.
     */
    enum class Displaymanager(val value: String) {
        VMAX("vmax"),
        HOTSTAR("hotstar"),
        AIRTEL("airtel"),
        ZEE5("zee5");
    }
    /**
    * Values: _0,_1
    */
    enum class Instl(val value: Int) {
        _0(0),
        _1(1);
    }

}
