/*
 * Serialises a Filter list by handing each element's marshaller to the item writer, in list order.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

internal object SiteFilterListWriter : Function2<List<ShmeUpcomingMatchesQuery.Filter>?,
    onPrepare._2, Unit> {
  override fun invoke(filter: List<ShmeUpcomingMatchesQuery.Filter>?,
      listItemWriter: onPrepare._2) {
    // Writes each filter through its own marshaller
    filter?.forEach {
      listItemWriter.`$values`(it.marshaller())
    }
  }
}
