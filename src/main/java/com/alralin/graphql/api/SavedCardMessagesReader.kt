/*
 * Function object that builds a TokenisationMessages by passing the whole reader to
 * GetSavedCardDetailQuery.TokenisationMessages.invoke.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object SavedCardMessagesReader : (onPrepareFromMediaId) -> GetSavedCardDetailQuery.TokenisationMessages {
    override fun invoke(reader: onPrepareFromMediaId): GetSavedCardDetailQuery.TokenisationMessages =
        GetSavedCardDetailQuery.TokenisationMessages.invoke(reader)
}
