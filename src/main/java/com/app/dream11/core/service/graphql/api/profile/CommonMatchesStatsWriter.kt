package com.app.dream11.core.service.graphql.api.profile

import o.onPrepare

// Writes each common stat of a possibly missing list through its marshaller.
internal object CommonMatchesStatsWriter : Function2<kotlin.collections.List<ProfileQuery.CommonStat>?, onPrepare._2, kotlin.Unit> {
  override operator fun invoke(list: kotlin.collections.List<ProfileQuery.CommonStat>?, listItemWriter: onPrepare._2) {
    // A null list writes nothing and throws nothing; stats keep their list order, each through its
    // own marshaller.
    list?.forEach { listItemWriter.`$values`(it.marshaller()) }
  }
}
