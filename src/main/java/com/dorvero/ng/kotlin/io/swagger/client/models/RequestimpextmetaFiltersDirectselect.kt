package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Direct-select filter of an impression.
 */
data class RequestimpextmetaFiltersDirectselect(
    val campaignids: Array<String>? = null
)
