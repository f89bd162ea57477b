package com.garmeza.infra.graphql.models

/**
 * An error entry of a GraphQL answer: the service's error code, title and text, the HTTP status and the
 * operation it came from.
 */
class GraphQLError(
    val serviceErrorCode: String?,
    val errorMessageTitle: String?,
    val errorMessage: String?,
    val errorHttpCode: Int,
    val operationName: String?
) : Exception(errorMessage)
