package com.app.dream11.core.service.graphql.api

import o.onPrepare

/**
 * Null entries still take a slot, so item positions match the source list.
 */
internal object TourPillsTourListWriter : (List<TourPillsQuery.TourList?>?, onPrepare._2) -> Unit {
  override fun invoke(list: List<TourPillsQuery.TourList?>?, listItemWriter: onPrepare._2) {
    // Writes each tour list's marshaller as a list item, null for missing entries
    list?.forEach { tourList -> listItemWriter.`$values`(tourList?.marshaller()) }
  }
}
