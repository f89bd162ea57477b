/*
 * Defines the Gson-mapped request model that asAuthModel builds from a Base64 payload. It pairs
 * merchant and account keys with a customer and optional order details.
 */
package com.alralin.commons

import com.alralin.commons.wallets.KycInfo
import java.util.HashMap
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Only the two keys and the customer have no defaults, and amount falls back to 0.0 when omitted.
 */
data class AuthModel(
    @JsonName("merchantKey")
    val merchantKey: String,

    @JsonName("accountKey")
    val accountKey: String,

    @JsonName("orderNumber")
    val orderNumber: String? = null,

    @JsonName("amount")
    val amount: Double = 0.0,

    @JsonName("customer")
    val customer: Customer,

    @JsonName("currency")
    val currency: String? = null,

    @JsonName("postPaymentUrl")
    val postPaymentUrl: PostPaymentUrl? = null,

    @JsonName("KYCInfo")
    val kycInfo: KycInfo? = null,

    @JsonName("orderType")
    val orderType: String? = null,

    @JsonName("meta")
    val meta: HashMap<String, Any>? = null

)
