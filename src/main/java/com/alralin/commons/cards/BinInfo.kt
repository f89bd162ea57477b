package com.alralin.commons.cards

import java.io.Serializable

/** What the server knows of a card's first digits. */
data class BinInfo(
    val bin: String?,
    val binMetaData: BinMetaData,
    val issuer: String?,
    val health: InstrumentHealth?,
    val supportsSubscription: Boolean?,
    val shouldBlock: Boolean,
    val consentData: ConsentData
) : Serializable
