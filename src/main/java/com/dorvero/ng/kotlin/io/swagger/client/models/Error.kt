/*
 * Error payload holding a string id and an integer nbr, both required.
 */
package com.dorvero.ng.kotlin.io.swagger.client.models

data class Error (
    val id: String,
    val nbr: Int
)
