/*
 * Serializes a nullable list of matches by handing each match's marshaller to the list item
 * writer, in list order.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

internal object MatchListWriter : Function2<List<PromotionalMatchesQuery.Match>?, onPrepare._2, Unit> {
  // Writes each match through its marshaller
  override fun invoke(list: List<PromotionalMatchesQuery.Match>?,
      listItemWriter: onPrepare._2): Unit {
    // A null list is skipped without writing anything.
    list?.forEach { listItemWriter.`$values`(it.marshaller()) }
  }

}
