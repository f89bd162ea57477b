package com.app.dream11.core.service.graphql.api.profile

import o.onPrepare

// Writes each tag of a possibly missing list through its marshaller.
internal object AwardEdgeTagsWriter : Function2<kotlin.collections.List<ProfileQuery.Tag>?, onPrepare._2, kotlin.Unit> {
  override operator fun invoke(list: kotlin.collections.List<ProfileQuery.Tag>?, listItemWriter: onPrepare._2) {
    // A null list writes nothing and throws nothing; tags are written in list order.
    list?.forEach { listItemWriter.`$values`(it.marshaller()) }
  }
}
