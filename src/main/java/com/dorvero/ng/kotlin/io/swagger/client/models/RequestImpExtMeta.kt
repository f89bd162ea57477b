/*
 * Holds an impression extension with a required Int orientation and optional modules and filters.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestImpExtMeta (
    val modules: RequestimpextmetaModules? = null,

    val orientation: Int,

    val filters: RequestimpextmetaFilters? = null
) {

    /**
    * Values: _1,_1_1,_2,_3
    */
    enum class Orientation(val value: Int) {
        /**
         * Constant _1 carries -1, while _1_1 carries 1.
         */
        _1(-1),
        _1_1(1),
        _2(2),
        _3(3);
    }

}
