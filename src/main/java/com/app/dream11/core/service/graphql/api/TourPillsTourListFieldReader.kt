package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Each list item becomes one TourList via TourPillsTourListReader.
 */
internal object TourPillsTourListFieldReader : (onPrepareFromMediaId.invoke) ->
    TourPillsQuery.TourList {
  // Reads the list item as a nested object
  override fun invoke(it: onPrepareFromMediaId.invoke) = it.Instrument(TourPillsTourListReader)
}
