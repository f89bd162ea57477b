package com.dorvero.ng.kotlin.io.swagger.client.infrastructure

/** Kind of an API response, by status class. */
enum class ResponseType {
    Success, Informational, Redirection, ClientError, ServerError
}
