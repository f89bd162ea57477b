/*
 * Holds an ad network's tag URL, ad unit and campaign ids, and optional click URLs read from JSON
 * "click-url".
 */
package com.dorvero.ng.videohelper.model

import com.google.gson.annotations.SerializedName

data class AdnetworkParams(val ad_tag_url: String,
                           val adunitid: String,
                           val campaignid: String,
                           @field:SerializedName("click-url")
                           val clickUrl : List<String>?)
