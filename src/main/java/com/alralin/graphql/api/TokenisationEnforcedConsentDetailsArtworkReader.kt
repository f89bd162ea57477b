/*
 * Stateless singleton that supplies Artwork2 parsing as a function value taking
 * onPrepareFromMediaId.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Parses the GraphQL [CardBinEligibilityQuery.Artwork2] object
 */
object TokenisationEnforcedConsentDetailsArtworkReader : (onPrepareFromMediaId) -> CardBinEligibilityQuery.Artwork2 {
    /**
     * No logic here; Artwork2.invoke does all the reading.
     */
    override fun invoke(reader: onPrepareFromMediaId): CardBinEligibilityQuery.Artwork2 =
        CardBinEligibilityQuery.Artwork2.invoke(reader)
}
