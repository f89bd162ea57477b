/*
 * Stateless function object for Type, reusable as one shared instance.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Parses the GraphQL [CardBinEligibilityQuery.Type] object
 */
object CardBinDetailsTypeReader : (onPrepareFromMediaId) -> CardBinEligibilityQuery.Type {
    /**
     * The result and any failure come wholly from Type.invoke.
     */
    override fun invoke(reader: onPrepareFromMediaId): CardBinEligibilityQuery.Type =
        CardBinEligibilityQuery.Type.invoke(reader)
}
