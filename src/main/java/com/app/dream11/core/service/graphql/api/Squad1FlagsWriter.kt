package com.app.dream11.core.service.graphql.api

import o.onPrepare

// Writes each element through its own marshaller; a null list writes nothing.
private object Squad1FlagsWriter : (List<ShmeUpcomingMatchesQuery.Flag1>?, onPrepare._2) ->
    kotlin.Unit {
  override fun invoke(list: List<ShmeUpcomingMatchesQuery.Flag1>?, listItemWriter: onPrepare._2) {
    if (list != null) {
      // List order is preserved; empty and null lists both produce no item writes.
      for (element: ShmeUpcomingMatchesQuery.Flag1 in list) {
        listItemWriter.`$values`(element.marshaller())
      }
    }
  }
}
