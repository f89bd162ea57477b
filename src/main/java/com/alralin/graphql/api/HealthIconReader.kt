/*
 * Stateless function object for Icon parsing, shared as one instance.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

/**
 * Parses the GraphQL [CardBinEligibilityQuery.Icon] object
 */
object HealthIconReader : (onPrepareFromMediaId) -> CardBinEligibilityQuery.Icon {
    /**
     * Returns whatever Icon.invoke builds from the reader.
     */
    override fun invoke(reader: onPrepareFromMediaId): CardBinEligibilityQuery.Icon =
        CardBinEligibilityQuery.Icon.invoke(reader)
}
