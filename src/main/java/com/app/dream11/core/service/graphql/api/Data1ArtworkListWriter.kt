package com.app.dream11.core.service.graphql.api

import o.onPrepare

object Data1ArtworkListWriter : (List<OffersQuery.Artwork>?, onPrepare._2) -> Unit {
  // Writes each item's marshaller into the list.
  override fun invoke(artworks: List<OffersQuery.Artwork>?, listItemWriter: onPrepare._2) {
    // A null list writes no items; order follows the input.
    artworks?.forEach { value -> listItemWriter.`$values`(value.marshaller()) }
  }
}
