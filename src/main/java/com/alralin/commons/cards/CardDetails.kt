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
) : Serializable {
    /** The expiry year and month under the names the vendor card flow's repository reads. */
    val year: Int get() = expiryYear
    val month: Int get() = expiryMonth
}
