package com.app.dream11.core.service.graphql.api

import o.onPrepare

// Writes each squad of the list through its marshaller.
internal object ShmeUpcomingMatchesQueryEdgeSquadsWriter : Function2<List<ShmeUpcomingMatchesQuery.Squad>?, onPrepare._2, Unit> {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Squad>?, listItemWriter: onPrepare._2) {
    // A null list writes nothing; otherwise each squad is written in list order.
    list?.forEach {
      listItemWriter.`$values`(it.marshaller())
    }
  }
}
