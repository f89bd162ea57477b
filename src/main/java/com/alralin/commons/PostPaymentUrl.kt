package com.alralin.commons

import com.google.gson.annotations.SerializedName

/** The merchant pages a payment ends on. */
data class PostPaymentUrl(
    @SerializedName("success")
    val success: String? = null,
    @SerializedName("failure")
    val failure: String? = null
)
