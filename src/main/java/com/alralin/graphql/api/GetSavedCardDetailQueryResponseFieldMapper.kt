/*
 * Turns a ResponseReader into the typed GetSavedCardDetailQuery result by passing it straight to
 * the Data factory, letting Apollo parse responses for this query.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetSavedCardDetailQueryResponseFieldMapper : ResponseFieldMapper<GetSavedCardDetailQuery.Data> {
    override fun map(responseReader: ResponseReader): GetSavedCardDetailQuery.Data {
        return GetSavedCardDetailQuery.Data.invoke(responseReader)
    }
}
