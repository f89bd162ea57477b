/*
 * Marketer record for campaign metadata: four nullable strings, each defaulting to null.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class ResponsemainadextmetaAdmetaCampaignmetaMarketer (

        val id: String? = null,
        val name: String? = null,
        val brand: String? = null,
        val agency: String? = null
)
