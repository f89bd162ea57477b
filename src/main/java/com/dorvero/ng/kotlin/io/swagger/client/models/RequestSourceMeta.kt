package com.dorvero.ng.kotlin.io.swagger.client.models

/**
 * provides metadata on source of request
 *
 * @param ext external source meta
 */
data class RequestSourceMeta(
        /* external source meta
        */
        val ext: RequestSourceExtMeta? = null)
