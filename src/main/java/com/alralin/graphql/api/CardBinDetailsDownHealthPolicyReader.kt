/*
 * Stateless singleton, so it can be handed over wherever a function from onPrepareFromMediaId to
 * DownHealthPolicy is expected.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Parses the GraphQL [CardBinEligibilityQuery.DownHealthPolicy] object
 */
object CardBinDetailsDownHealthPolicyReader : (onPrepareFromMediaId) -> CardBinEligibilityQuery.DownHealthPolicy {
    /**
     * Adds no logic; the result and any failure come from DownHealthPolicy.invoke.
     */
    override fun invoke(reader: onPrepareFromMediaId): CardBinEligibilityQuery.DownHealthPolicy =
        CardBinEligibilityQuery.DownHealthPolicy.invoke(reader)
}
