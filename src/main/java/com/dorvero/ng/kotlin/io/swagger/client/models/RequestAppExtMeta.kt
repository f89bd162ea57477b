/*
 * Request metadata carrying a raw integer orientation plus optional custom string key/value pairs;
 * the nested enum lists accepted orientation codes.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestAppExtMeta (
    val orientation: Int,
    val customkeys: Map<String, String>?
) {
    
    /**
    * Values: _1,_1_1,_2,_3
    */
    enum class Orientation(val value: kotlin.Int){

        /**
         * The name _1 maps to -1, while _1_1 maps to 1.
         */
        _1(-1),

        _1_1(1),

        _2(2),

        _3(3);
    }
}
