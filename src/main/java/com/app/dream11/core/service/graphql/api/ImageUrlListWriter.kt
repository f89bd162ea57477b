package com.app.dream11.core.service.graphql.api

import o.onPrepare

// Writes each image url of the list through its own marshaller.
internal object ImageUrlListWriter : Function2<List<WatchAlneRenLiveQuery.ImageUrl>?,
    onPrepare._2, Unit> {
  override fun invoke(
    item: List<WatchAlneRenLiveQuery.ImageUrl>?,
    listItemWriter: onPrepare._2
  ) {
    // A null list writes nothing, and items are written in list order.
    item?.forEach{ listItemWriter.`$values`(it.marshaller()) 
    }
  }
}
