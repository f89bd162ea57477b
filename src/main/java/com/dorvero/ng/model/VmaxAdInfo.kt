/*
 * Carries one ad's markup plus mutable metadata that is assigned after construction, such as size,
 * campaign, order and marketer details, timing and caching mode. Equality and hashing rest on the
 * markup alone.
 */
package com.dorvero.ng.model

import com.dorvero.ng.enums.CacheMode

import java.util.ArrayList

data class VmaxAdInfo(val adMarkup:String) {

    /**
     * Starts at -1 rather than null, though the type also allows null.
     */
    var width:Int?=-1
    var height:Int?=-1
    var adId:Int?=null
    var qualifiedSignature:String?=null
    var companionResourceUrls:ArrayList<String>?=null
    var companions:ArrayList<Any>?=null
    var campaignId:Int?=null
    var campaignName:String?=null
    var orderId:String?=null
    var orderName:String?=null
    var marketerId:String?=null
    var marketerName:String?=null
    var brand:String?=null
    var agency:String?=null
    var hasVideoContent: Boolean = false
    var adTitle:String?=null
    var adName:String?=null
    var adDescription:String?=null
    var adClickUrl:String?=null
    /**
     * Both timings start at -1 until a value is assigned.
     */
    var skipOffset:Long=-1
    var adDuration:Long=-1
    var adIconUrls:ArrayList<String>?=null
    var adSystem:String?=null
    var cacheMode:CacheMode=CacheMode.FULL_CACHING
    var ctaText:String?=null
    var isCTAAvailable:Boolean=false
    var keyValueMap: Map<String,String>?=null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VmaxAdInfo) return false
        if (adMarkup != other.adMarkup) return false
        return true
    }

    /**
     * Hashes only adMarkup, matching equals; because adMarkup is a val, the hash stays fixed while
     * the var fields change.
     */
    override fun hashCode(): Int {
        return adMarkup.hashCode()
    }


}
