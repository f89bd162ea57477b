package com.alralin.commons

import com.google.gson.annotations.SerializedName

/** The merchant pages a payment ends on. */
data class PostPaymentUrl(
    @SerializedName("success")
    val success: String? = null,
    @SerializedName("failure")
    val failure: String? = null,
    /** The merchant's server-to-server notification URL (sent with the vendor card orders). */
    @SerializedName("webhook")
    val webhook: String? = null
)
