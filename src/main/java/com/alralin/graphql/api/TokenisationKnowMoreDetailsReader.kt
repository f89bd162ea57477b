/*
 * Builds one TokenisationKnowMoreDetails object by handing the reader unchanged to
 * TokenisationKnowMoreDetails.invoke, adding no checks or defaults.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object TokenisationKnowMoreDetailsReader : Function1<onPrepareFromMediaId, FetchSavedCardsV2Query.TokenisationKnowMoreDetails> {
    override fun invoke(reader: onPrepareFromMediaId): FetchSavedCardsV2Query.TokenisationKnowMoreDetails {
        return FetchSavedCardsV2Query.TokenisationKnowMoreDetails.invoke(reader)
    }
}
