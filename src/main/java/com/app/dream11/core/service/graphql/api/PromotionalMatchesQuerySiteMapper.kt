package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQuerySiteMapper : ResponseFieldMapper<PromotionalMatchesQuery.Site?> {
  /**
   * Delegates to Site.invoke; this mapper holds no parsing of its own.
   */
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.Site? =
      PromotionalMatchesQuery.Site.invoke(responseReader)
}
