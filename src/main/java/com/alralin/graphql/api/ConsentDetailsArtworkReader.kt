/*
 * Singleton function object that builds an Artwork2 by passing the whole reader to
 * GetSavedCardDetailQuery.Artwork2.invoke.
 */
package com.alralin.graphql.api

import o.onPrepareFromMediaId

internal object ConsentDetailsArtworkReader : (onPrepareFromMediaId) -> GetSavedCardDetailQuery.Artwork2 {
    override fun invoke(reader: onPrepareFromMediaId): GetSavedCardDetailQuery.Artwork2 =
        GetSavedCardDetailQuery.Artwork2.invoke(reader)
}
