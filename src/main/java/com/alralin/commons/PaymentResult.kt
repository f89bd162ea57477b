package com.alralin.commons

import java.io.Serializable

/** The outcome of a payment; status 1 is a success. */
data class PaymentResult(
    val status: Int?,
    val statusName: String?,
    val orderId: String?,
    val amount: Double?,
    val transactionId: String?,
    val subStatus: Int?,
    val subStatusName: String?,
    val paymentMode: String?,
    val currency: String?
) : Serializable
