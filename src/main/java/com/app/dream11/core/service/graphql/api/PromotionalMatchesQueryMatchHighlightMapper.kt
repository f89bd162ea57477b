package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryMatchHighlightMapper : ResponseFieldMapper<PromotionalMatchesQuery.MatchHighlight?> {
  /**
   * Delegates to MatchHighlight.invoke, so field parsing stays with that type.
   */
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.MatchHighlight? =
      PromotionalMatchesQuery.MatchHighlight.invoke(responseReader)
}
