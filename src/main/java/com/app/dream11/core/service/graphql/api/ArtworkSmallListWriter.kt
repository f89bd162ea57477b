/*
 * Hands ArtworkSmall items to the list item writer one at a time, in list order, through $values.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

object ArtworkSmallListWriter : (List<OffersQuery.ArtworkSmall>?, onPrepare._2) -> Unit {
  // Writes each item's marshaller into the list.
  override fun invoke(artworkSmalls: List<OffersQuery.ArtworkSmall>?, listItemWriter: onPrepare._2) {
    // When the list is null, the safe call skips the loop and writes nothing.
    artworkSmalls?.forEach { value -> listItemWriter.`$values`(value.marshaller()) }
  }
}
