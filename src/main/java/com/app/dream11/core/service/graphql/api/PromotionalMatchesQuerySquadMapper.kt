package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQuerySquadMapper : ResponseFieldMapper<PromotionalMatchesQuery.Squad?> {
  /**
   * Delegates to Squad.invoke; make parsing changes there, not here.
   */
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.Squad? =
      PromotionalMatchesQuery.Squad.invoke(responseReader)
}
