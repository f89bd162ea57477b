package com.app.dream11.core.service.graphql.api.profile

import o.onPrepare

// Writes each image of a possibly missing list through its marshaller.
internal object AwardEdgeImagesWriter : Function2<kotlin.collections.List<ProfileQuery.Image>?, onPrepare._2, kotlin.Unit> {
  override operator fun invoke(list: kotlin.collections.List<ProfileQuery.Image>?, listItemWriter: onPrepare._2) {
    // A null list writes nothing and throws nothing; images are written in list order.
    list?.forEach { listItemWriter.`$values`(it.marshaller()) }
  }
}
