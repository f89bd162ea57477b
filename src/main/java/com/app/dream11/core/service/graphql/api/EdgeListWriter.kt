package com.app.dream11.core.service.graphql.api

import o.onPrepare

object EdgeListWriter : (List<ShmeUpcomingMatchesQuery.Edge?>?, onPrepare._2) -> Unit {

  // Writes each item's marshaller into the list; null edges are written as null.
  override fun invoke(`value`: List<ShmeUpcomingMatchesQuery.Edge?>?, listItemWriter: onPrepare._2
      ) {
    // A null edge still writes one entry, so the entry count equals the list size.
    `value`?.forEach { edge ->
      listItemWriter.`$values`(edge?.marshaller())
    }
  }
}
