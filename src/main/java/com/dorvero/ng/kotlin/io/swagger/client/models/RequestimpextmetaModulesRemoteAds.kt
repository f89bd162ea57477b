package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Remote ads module: how many ads the server may return for the impression.
 */
data class RequestimpextmetaModulesRemoteAds(
    val mode: String? = null,
    val count: Int? = null
) {
    enum class Mode(val value: String) {
        MAX("max"),
        COUNT("count");
    }
}
