/*
 * Feeds ArtworkLarge items to the list item writer in list order, making one $values call per
 * item.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

object ArtworkLargeListWriter : (List<OffersQuery.ArtworkLarge>?, onPrepare._2) -> Unit {
  // Writes each item's marshaller into the list.
  override fun invoke(artworkLarges: List<OffersQuery.ArtworkLarge>?, listItemWriter: onPrepare._2) {
    // A null list makes no calls, so nothing is written.
    artworkLarges?.forEach { value -> listItemWriter.`$values`(value.marshaller()) }
  }
}
