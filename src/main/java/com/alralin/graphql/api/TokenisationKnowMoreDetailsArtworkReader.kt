/*
 * Stateless singleton that supplies Artwork1 parsing as a function value taking
 * onPrepareFromMediaId.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Parses the GraphQL [CardBinEligibilityQuery.Artwork1] object
 */
object TokenisationKnowMoreDetailsArtworkReader : (onPrepareFromMediaId) -> CardBinEligibilityQuery.Artwork1 {
    /**
     * All the reading happens in Artwork1.invoke.
     */
    override fun invoke(reader: onPrepareFromMediaId): CardBinEligibilityQuery.Artwork1 =
        CardBinEligibilityQuery.Artwork1.invoke(reader)
}
