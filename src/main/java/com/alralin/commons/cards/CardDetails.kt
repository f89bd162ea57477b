package com.alralin.commons.cards

import java.io.Serializable

/** A card as the user typed it; expiry month and year are numbers. */
data class CardDetails(
    val cardNumber: String,
    val cvv: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val nameOnCard: String,
    val nickname: String
) : Serializable
