/*
 * Singleton function object that builds a TokenisationKnowMoreDetails by passing the reader
 * unchanged to that type's invoke.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object SavedCardKnowMoreDetailsReader :
    (onPrepareFromMediaId) -> GetSavedCardDetailQuery.TokenisationKnowMoreDetails {
    override fun invoke(reader: onPrepareFromMediaId): GetSavedCardDetailQuery.TokenisationKnowMoreDetails =
        GetSavedCardDetailQuery.TokenisationKnowMoreDetails.invoke(reader)
}
