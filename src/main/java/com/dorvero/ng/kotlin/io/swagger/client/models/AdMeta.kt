/*
 * Gson model of ad metadata whose nested campaign object is read from the JSON key
 * "campaign-meta".
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

import com.google.gson.annotations.SerializedName

data class AdMeta (
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("campaign-meta")
    val campaignMeta: ResponsemainadextmetaAdmetaCampaignmeta? = null
)
