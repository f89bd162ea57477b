/*
 * Turns a saved card into PaymentInstrument display text: issuer and category, a masked number,
 * and expiry.
 */
package com.alralin.commons.pay_instrument

/**
 * Number must have at least four characters or substring throws; "12345678" masks to "**** 5678".
 */
data class CardInstrument(
    val number: String,
    val category: String,
    val token: String,
    val expiryYear: String,
    val expiryMonth: String,
    val isExpired: Boolean,
    val nickName: String?,
    val nameOnCard: String?,
    val issuer: String?,
    val brandName: String,
    override val iconUrl: String?
) : PaymentInstrument("$issuer | $category", "**** ${number.substring(number.length - 4)}", "Expires $expiryMonth/$expiryYear", iconUrl)
