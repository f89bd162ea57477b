/*
 * Stateless singleton that turns CardBinDetails parsing into a function value taking
 * onPrepareFromMediaId.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Parses the GraphQL [CardBinEligibilityQuery.CardBinDetails] object
 */
object DataCardBinDetailsReader : (onPrepareFromMediaId) -> CardBinEligibilityQuery.CardBinDetails {
    /**
     * Hands the same reader to CardBinDetails.invoke and returns what it builds.
     */
    override fun invoke(reader: onPrepareFromMediaId): CardBinEligibilityQuery.CardBinDetails =
        CardBinEligibilityQuery.CardBinDetails.invoke(reader)
}
