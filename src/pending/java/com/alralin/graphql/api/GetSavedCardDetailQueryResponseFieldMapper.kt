package com.alralin.graphql.api

import lib.ResponseFieldMapper
import lib.ResponseReader

class GetSavedCardDetailQueryResponseFieldMapper : ResponseFieldMapper<GetSavedCardDetailQuery.Data> {
    /**
     * Field reading is left to Data.invoke, and a null result is returned as is.
     */
    override fun map(responseReader: ResponseReader): GetSavedCardDetailQuery.Data? {
        return GetSavedCardDetailQuery.Data.invoke(responseReader)
    }
}
