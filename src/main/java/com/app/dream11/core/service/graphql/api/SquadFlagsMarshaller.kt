/*
 * Writes each flag's marshaller output to the list-item writer through `$values`, keeping list
 * order; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

internal object SquadFlagsMarshaller : Function2<List<TourPillsQuery.Flag>?, onPrepare._2, Unit> {
  override fun invoke(list: List<TourPillsQuery.Flag>?, listItemWriter: onPrepare._2) {
    list?.forEach { value -> listItemWriter.`$values`(value.marshaller()) }
  }
}
