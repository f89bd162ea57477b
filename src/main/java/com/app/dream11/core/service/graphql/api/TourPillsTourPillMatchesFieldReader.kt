package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/**
 * Each list item becomes one TourPillMatch via TourPillsTourPillMatchReader.
 */
internal object TourPillsTourPillMatchesFieldReader : (onPrepareFromMediaId.invoke) ->
    TourPillsQuery.TourPillMatch {
  // Reads the list item as a nested object
  override fun invoke(it: onPrepareFromMediaId.invoke) = it.Instrument(TourPillsTourPillMatchReader)
}
