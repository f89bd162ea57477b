package com.garmeza.infra.graphql.models

/**
 * A failed GraphQL operation: its name, the HTTP or response status, and the server's error code,
 * action title and message (o.ApolloErrorMapper builds it from a response's first error).
 */
class GraphQLError(
    val operationName: String,
    val errorHttpCode: Int,
    val serviceErrorCode: String,
    val errorMessageTitle: String,
    message: String?
) : Exception(message) {
    val errorMessage: String = message ?: ""

    /** An HTTP failure: its status code and message, with no server error code or title. */
    constructor(operationName: String, errorHttpCode: Int, message: String?) :
        this(operationName, errorHttpCode, "", "", message)
}
