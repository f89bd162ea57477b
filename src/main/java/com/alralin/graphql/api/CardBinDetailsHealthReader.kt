/*
 * Function-typed singleton with no state, so one shared instance can serve every Health read.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Parses the GraphQL [CardBinEligibilityQuery.Health] object
 */
object CardBinDetailsHealthReader : (onPrepareFromMediaId) -> CardBinEligibilityQuery.Health {
    /**
     * All parsing is left to Health.invoke.
     */
    override fun invoke(reader: onPrepareFromMediaId): CardBinEligibilityQuery.Health =
        CardBinEligibilityQuery.Health.invoke(reader)
}
