package com.app.dream11.core.service.graphql.api

import o.onPrepare

// Writes each element through its own marshaller; a null list writes nothing.
private object Squad1FlagWithNamesWriter : (List<ShmeUpcomingMatchesQuery.FlagWithName1>?,
    onPrepare._2) -> kotlin.Unit {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.FlagWithName1>?,
      listItemWriter: onPrepare._2) {
    if (list != null) {
      // One write per element in list order; elements cannot be null, so none are skipped.
      for (element: ShmeUpcomingMatchesQuery.FlagWithName1 in list) {
        listItemWriter.`$values`(element.marshaller())
      }
    }
  }
}
