/*
 * Function object that builds an Artwork1 by passing the whole reader to
 * GetSavedCardDetailQuery.Artwork1.invoke.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object KnowMoreArtworkReader : (onPrepareFromMediaId) -> GetSavedCardDetailQuery.Artwork1 {
    override fun invoke(reader: onPrepareFromMediaId): GetSavedCardDetailQuery.Artwork1 =
        GetSavedCardDetailQuery.Artwork1.invoke(reader)
}
