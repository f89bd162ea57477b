package com.app.dream11.core.service.graphql.api

import o.onPrepare

internal object TourPillsQueryMarqueePlayersMarshaller : Function2<List<TourPillsQuery.Player?>?, onPrepare._2, Unit> {
  override fun invoke(list: List<TourPillsQuery.Player?>?, listItemWriter: onPrepare._2) {
    // A null list writes nothing at all; null players are passed on as null items.
    list?.forEach { value -> listItemWriter.`$values`(value?.marshaller()) }
  }
}
