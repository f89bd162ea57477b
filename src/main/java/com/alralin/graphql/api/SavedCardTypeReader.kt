/*
 * Function object that builds a Type by passing the reader directly to
 * GetSavedCardDetailQuery.Type.invoke.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object SavedCardTypeReader : (onPrepareFromMediaId) -> GetSavedCardDetailQuery.Type {
    override fun invoke(reader: onPrepareFromMediaId): GetSavedCardDetailQuery.Type =
        GetSavedCardDetailQuery.Type.invoke(reader)
}
