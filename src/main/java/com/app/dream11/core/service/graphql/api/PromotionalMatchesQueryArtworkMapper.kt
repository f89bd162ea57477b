package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to Artwork's own factory, so field parsing lives there.
 */
public class PromotionalMatchesQueryArtworkMapper : ResponseFieldMapper<Artwork> {
  public override fun map(responseReader: ResponseReader): Artwork = Artwork.invoke(responseReader)
}
