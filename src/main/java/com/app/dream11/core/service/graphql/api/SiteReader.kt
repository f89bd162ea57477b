package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Site
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Site factory function used for reading nested objects
 */
internal object SiteReader : Function1<ResponseReader, Site> {
  /**
   * Reads one nested Site object by delegating to Site.invoke.
   */
  public override fun invoke(reader: ResponseReader): Site = Site.invoke(reader)
}
