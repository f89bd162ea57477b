/*
 * Order record for campaign metadata: a nullable id and name, both defaulting to null.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class ResponsemainadextmetaAdmetaCampaignmetaOrder (

        val id: String? = null,
        val name: String? = null
)
