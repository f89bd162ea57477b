package com.app.dream11.core.service.graphql.api

import o.onPrepare

// Writes each element through its own marshaller; a null list writes nothing.
private object ShmeUpcomingMatchesQuerySquadFlagsWriter : (List<ShmeUpcomingMatchesQuery.Flag>?, onPrepare._2) -> kotlin.Unit {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Flag>?, listItemWriter: onPrepare._2) {
    if (list != null) {
      // Items go out in list order; an empty list writes nothing, same as null.
      for (element: ShmeUpcomingMatchesQuery.Flag in list) {
        listItemWriter.`$values`(element.marshaller())
      }
    }
  }
}
