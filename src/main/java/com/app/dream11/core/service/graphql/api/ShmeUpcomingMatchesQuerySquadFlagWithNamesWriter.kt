package com.app.dream11.core.service.graphql.api

import o.onPrepare

// Writes each element through its own marshaller; a null list writes nothing.
private object ShmeUpcomingMatchesQuerySquadFlagWithNamesWriter : (List<ShmeUpcomingMatchesQuery.FlagWithName>?,
    onPrepare._2) -> kotlin.Unit {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.FlagWithName>?, listItemWriter: onPrepare._2) {
    if (list != null) {
      // Element type is non-null, so each item's marshaller is called without a null check, in
      // order.
      for (element: ShmeUpcomingMatchesQuery.FlagWithName in list) {
        listItemWriter.`$values`(element.marshaller())
      }
    }
  }
}
