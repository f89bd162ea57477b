package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

/** HTTP methods of a request config. */
enum class RequestMethod {
    GET, DELETE, HEAD, OPTIONS, PATCH, POST, PUT
}
