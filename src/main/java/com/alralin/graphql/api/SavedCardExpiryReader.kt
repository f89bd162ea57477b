/*
 * Function object that builds an Expiry by passing the reader directly to
 * GetSavedCardDetailQuery.Expiry.invoke.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object SavedCardExpiryReader : (onPrepareFromMediaId) -> GetSavedCardDetailQuery.Expiry {
    override fun invoke(reader: onPrepareFromMediaId): GetSavedCardDetailQuery.Expiry =
        GetSavedCardDetailQuery.Expiry.invoke(reader)
}
