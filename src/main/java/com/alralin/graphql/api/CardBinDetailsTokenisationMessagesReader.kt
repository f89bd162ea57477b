/*
 * Singleton function object with no state, so TokenisationMessages parsing can be supplied
 * wherever a reader function is taken.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Parses the GraphQL [CardBinEligibilityQuery.TokenisationMessages] object
 */
object CardBinDetailsTokenisationMessagesReader : (onPrepareFromMediaId) -> CardBinEligibilityQuery.TokenisationMessages {
    /**
     * Delegates entirely to TokenisationMessages.invoke.
     */
    override fun invoke(reader: onPrepareFromMediaId): CardBinEligibilityQuery.TokenisationMessages =
        CardBinEligibilityQuery.TokenisationMessages.invoke(reader)
}
