package com.alralin.commons.cards

import java.io.Serializable

/** The card network and issuer of a BIN, with its CVV and number length bounds and logo. */
data class BinMetaData(
    val brand: String?,
    val issuer: String?,
    val minCvvLength: Int,
    val maxCvvLength: Int,
    val minLength: Int,
    val maxLength: Int,
    val cardLogoUrl: String?
) : Serializable
