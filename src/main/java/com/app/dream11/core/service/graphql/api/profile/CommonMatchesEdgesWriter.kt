package com.app.dream11.core.service.graphql.api.profile

import o.onPrepare

// Writes each edge of a possibly missing list through its marshaller.
internal object CommonMatchesEdgesWriter : Function2<kotlin.collections.List<ProfileQuery.Edge>?, onPrepare._2, kotlin.Unit> {
  override operator fun invoke(list: kotlin.collections.List<ProfileQuery.Edge>?, listItemWriter: onPrepare._2) {
    // A null list writes nothing and throws nothing; edges are written in list order.
    list?.forEach { listItemWriter.`$values`(it.marshaller()) }
  }
}
