package com.app.dream11.core.service.graphql.api

import o.onPrepare

object BannerDataListWriter : (List<OffersQuery.Data1>?, onPrepare._2) -> Unit {
  // Writes each item's marshaller into the list.
  override fun invoke(data1S: List<OffersQuery.Data1>?, listItemWriter: onPrepare._2) {
    // A null list writes no items; order follows the input.
    data1S?.forEach { value -> listItemWriter.`$values`(value.marshaller()) }
  }
}
