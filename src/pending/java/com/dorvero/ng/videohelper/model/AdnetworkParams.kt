package com.dorvero.ng.videohelper.model

import o.`LocationManagerCompat$Api28Impl`

/**
 * clickUrl may be null; the other fields must be non-null strings.
 */
data class AdnetworkParams(val ad_tag_url: String,
                           val adunitid: String,
                           val campaignid: String,
                           @field:`LocationManagerCompat$Api28Impl`(Instrument = "click-url")
                           val clickUrl : List<String>?)
