/*
 * A Gson-mapped customer record with a required id and optional phone, email and meta text.
 */
package com.alralin.commons

import com.google.gson.annotations.SerializedName as JsonName

data class Customer(
    @JsonName("id")
    val id: String,

    @JsonName("phone")
    val phone: String? = null,

    @JsonName("email")
    val email: String? = null,

    @JsonName("meta")
    val meta: String? = null
)
