/*
 * Maps a whole response into Data by passing the reader to Data.invoke, where the fields are
 * parsed.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object DataFieldMapper : ResponseFieldMapper<CardBinEligibilityQuery.Data> {
    override fun map(responseReader: ResponseReader): CardBinEligibilityQuery.Data {
        return CardBinEligibilityQuery.Data.invoke(responseReader)
    }
}
