package com.alralin.commons.cards

import java.io.Serializable

/** What the consent row shows for a card and whether it starts ticked. */
data class ConsentData(
    val consentType: ConsentType,
    val consentMessage: String,
    val consentInfo: String?,
    val disableMessage: String?,
    val pennyDropInfoText: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val tokenisationKnowMoreData: TokenizationKnowMoreData?,
    val tokenisationEnforceData: TokenizationEnforceData?,
    val preSelectConsent: Boolean
) : Serializable
