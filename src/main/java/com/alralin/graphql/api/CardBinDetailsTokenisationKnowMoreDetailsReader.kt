/*
 * Stateless singleton that exposes TokenisationKnowMoreDetails parsing as a function value callers
 * can pass around.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Parses the GraphQL [CardBinEligibilityQuery.TokenisationKnowMoreDetails] object
 */
object CardBinDetailsTokenisationKnowMoreDetailsReader :
    (onPrepareFromMediaId) -> CardBinEligibilityQuery.TokenisationKnowMoreDetails {
    /**
     * Passes the reader unchanged to TokenisationKnowMoreDetails.invoke and returns its result.
     */
    override fun invoke(reader: onPrepareFromMediaId): CardBinEligibilityQuery.TokenisationKnowMoreDetails =
        CardBinEligibilityQuery.TokenisationKnowMoreDetails.invoke(reader)
}
