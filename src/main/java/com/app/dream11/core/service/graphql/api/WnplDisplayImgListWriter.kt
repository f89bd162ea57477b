package com.app.dream11.core.service.graphql.api

import o.onPrepare

// Writes each display image of the list through its own marshaller.
internal object WnplDisplayImgListWriter :
    Function2<List<WatchAlneRenLiveQuery.WnplDisplayImg>?, onPrepare._2, Unit> {
  override fun invoke(
    item: List<WatchAlneRenLiveQuery.WnplDisplayImg>?,
    listItemWriter: onPrepare._2
  ) {
    // A null list is skipped entirely, and items are written in list order.
    item?.forEach{ listItemWriter.`$values`(it.marshaller()) 
    }
  }
}
