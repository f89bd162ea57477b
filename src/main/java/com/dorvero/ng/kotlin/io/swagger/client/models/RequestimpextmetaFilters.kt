/*
 * Optional wrapper holding a single direct-select filter value, null by default.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class RequestimpextmetaFilters(

        val directSelect: RequestimpextmetaFiltersDirectselect? = null
)
