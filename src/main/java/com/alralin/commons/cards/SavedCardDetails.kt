package com.alralin.commons.cards

import java.io.Serializable

/** A saved card as the CVV screen shows it. */
data class SavedCardDetails(
    val cardToken: String,
    val cardNumber: String,
    val expiryYear: String,
    val expiryMonth: String,
    val cardType: String,
    val cardIssuer: String?,
    val cardBrand: String?,
    val nickname: String?,
    val nameOnCard: String?,
    val isExpired: Boolean,
    val cardLogoUrl: String?,
    val consentData: ConsentData,
    val isCvvLess: Boolean = false
) : Serializable
