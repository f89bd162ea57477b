/*
 * Stateless singleton that exposes TokenisationEnforcedConsentDetails parsing as a plain function
 * value taking onPrepareFromMediaId.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Parses the GraphQL [CardBinEligibilityQuery.TokenisationEnforcedConsentDetails] object
 */
object CardBinDetailsTokenisationEnforcedConsentDetailsReader :
    (onPrepareFromMediaId) -> CardBinEligibilityQuery.TokenisationEnforcedConsentDetails {
    /**
     * Adds no checks of its own; TokenisationEnforcedConsentDetails.invoke decides what the reader
     * yields, including for absent fields.
     */
    override fun invoke(reader: onPrepareFromMediaId): CardBinEligibilityQuery.TokenisationEnforcedConsentDetails =
        CardBinEligibilityQuery.TokenisationEnforcedConsentDetails.invoke(reader)
}
