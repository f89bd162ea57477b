package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * Modules asked for by one impression.
 */
data class RequestimpextmetaModules(
    val remoteads: RequestimpextmetaModulesRemoteAds? = null
)
