/*
 * Stateless singleton that exposes FinalAppealDetails parsing as a function value that can be
 * passed to other readers.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Parses the GraphQL [CardBinEligibilityQuery.FinalAppealDetails] object
 */
object TokenisationEnforcedConsentDetailsFinalAppealDetailsReader :
    (onPrepareFromMediaId) -> CardBinEligibilityQuery.FinalAppealDetails {
    /**
     * Passes the reader unchanged to FinalAppealDetails.invoke.
     */
    override fun invoke(reader: onPrepareFromMediaId): CardBinEligibilityQuery.FinalAppealDetails =
        CardBinEligibilityQuery.FinalAppealDetails.invoke(reader)
}
