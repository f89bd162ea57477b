/*
 * Serializes Squad2 objects through the item writer, making one call per element in list order.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

object SquadListWriter : (List<ShmeUpcomingMatchesQuery.Squad2>?, onPrepare._2) -> Unit {

  // Writes each item's marshaller into the list.
  override fun invoke(`value`: List<ShmeUpcomingMatchesQuery.Squad2>?, listItemWriter: onPrepare._2) {
    // A null list makes no calls.
    `value`?.forEach { squad ->
      listItemWriter.`$values`(squad.marshaller())
    }
  }
}
