/*
 * Holds one saved card's number, token, expiry, display text and InstrumentHealth as an immutable,
 * Serializable value.
 */
package com.alralin.commons.cards

import java.io.Serializable

/**
 * Java serialization of an instance fails unless the InstrumentHealth value is serializable too;
 * only isCvvLess has a default, so nullable fields must still be passed explicitly.
 */
data class SavedCardModel(
    val cardNumber: String,
    val category: String,
    val cardToken: String,
    val expiryMonth: String,
    val expiryYear: String,
    val issuer: String?,
    val cardType: String,
    val cardIcon: String?,
    val nickname: String?,
    val nameOnCard: String?,
    val isAvailable: Boolean?,
    val errorMessage: String?,
    val promotionText: String?,
    val health: InstrumentHealth,
    val isCvvLess: Boolean = false,
) : Serializable
