/*
 * Gson-mapped ad parameters; the JSON key click-url fills clickUrl, which is empty by default.
 */
package com.dorvero.vmaxgamvideohelper.model

import com.google.gson.annotations.SerializedName

data class AdnetworkParams(
    var ad_tag_url: String?= null,
     @field:SerializedName("click-url")
    var clickUrl: List<String> = ArrayList(),
    var campaignid: String?=null
)
