package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

class MatchHighlightMapper : ResponseFieldMapper<PromotionalMatchesQuery.MatchHighlight?> {
  /**
   * Delegates to MatchHighlight.invoke, so field parsing stays with that type.
   */
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.MatchHighlight? =
      PromotionalMatchesQuery.MatchHighlight.invoke(responseReader)
}
