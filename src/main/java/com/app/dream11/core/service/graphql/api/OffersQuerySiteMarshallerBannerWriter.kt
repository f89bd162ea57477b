package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes each banner of the list to [ResponseWriter.ListItemWriter]
 * using the marshaller of that banner.
 */
internal object OffersQuerySiteMarshallerBannerWriter :
    (kotlin.collections.List<OffersQuery.Banner>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: kotlin.collections.List<OffersQuery.Banner>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items; each banner writes itself through its own marshaller, in list
    // order.
    list?.forEach { it ->
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
