/*
 * Builds one TokenisationMessages object by handing the reader unchanged to
 * TokenisationMessages.invoke, adding no extra checks.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object TokenisationMessagesReader : Function1<onPrepareFromMediaId, FetchSavedCardsV2Query.TokenisationMessages> {
    override fun invoke(reader: onPrepareFromMediaId): FetchSavedCardsV2Query.TokenisationMessages {
        return FetchSavedCardsV2Query.TokenisationMessages.invoke(reader)
    }
}
