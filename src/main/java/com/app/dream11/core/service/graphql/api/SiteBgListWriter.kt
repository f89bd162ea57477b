/*
 * Writes a nullable list of carousel backgrounds as list items. The elements are non-null, so each
 * marshaller is called directly, while a null list produces no items.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SiteBgListWriter : Function2<List<MyMatchesCarouselQuery.MyMatchesCarouselBG>?, ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(list: List<MyMatchesCarouselQuery.MyMatchesCarouselBG>?, listItemWriter: ResponseWriter.ListItemWriter) {
      list?.forEach { listItemEntity -> listItemWriter.writeObject(listItemEntity.marshaller()) }
  }
}
