/*
 * Passes each match's marshaller, or null for a null match, to the list item writer; a null list
 * writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

internal object TourPillMatchesWriter : (List<TourPillsQuery.TourPillMatch?>?, onPrepare._2) -> Unit {
  override fun invoke(value: List<TourPillsQuery.TourPillMatch?>?, listItemWriter: onPrepare._2) {
    if (value != null) {
      value.forEach { value_ ->
          listItemWriter.`$values`(value_?.marshaller())
      }
    }
  }
}
