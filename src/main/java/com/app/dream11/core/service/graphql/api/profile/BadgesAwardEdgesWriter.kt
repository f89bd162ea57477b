package com.app.dream11.core.service.graphql.api.profile

import o.onPrepare

// Writes each award edge of a possibly missing list through its marshaller.
internal object BadgesAwardEdgesWriter : Function2<kotlin.collections.List<ProfileQuery.AwardEdge>?, onPrepare._2, kotlin.Unit> {
  override operator fun invoke(list: kotlin.collections.List<ProfileQuery.AwardEdge>?, listItemWriter: onPrepare._2) {
    // A null list writes nothing and throws nothing; edges keep their list order, each through its
    // own marshaller.
    list?.forEach { listItemWriter.`$values`(it.marshaller()) }
  }
}
