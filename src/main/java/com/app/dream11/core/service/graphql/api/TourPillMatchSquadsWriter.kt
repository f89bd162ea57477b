package com.app.dream11.core.service.graphql.api

import o.onPrepare

/**
 * Null list writes nothing; elements are non-null, so none is skipped.
 */
internal object TourPillMatchSquadsWriter : (List<TourPillsQuery.Squad>?, onPrepare._2) -> Unit {
  override fun invoke(list: List<TourPillsQuery.Squad>?, listItemWriter: onPrepare._2) {
    // Writes each squad's marshaller as a list item
    list?.forEach { squad -> listItemWriter.`$values`(squad.marshaller()) }
  }
}
