/*
 * Function object that builds a SavedCard by passing the reader directly to
 * GetSavedCardDetailQuery.SavedCard.invoke.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object DataSavedCardReader :
    (onPrepareFromMediaId) -> GetSavedCardDetailQuery.SavedCard {
    override fun invoke(reader: onPrepareFromMediaId): GetSavedCardDetailQuery.SavedCard =
        GetSavedCardDetailQuery.SavedCard.invoke(reader)
}
