/*
 * Turns a response reader into a TourPillMatch through the type's own invoke;
 * TourPillsTourPillMatchesFieldReader applies it to each list item.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object TourPillsTourPillMatchReader : (onPrepareFromMediaId) -> TourPillsQuery.TourPillMatch {
  override fun invoke(reader: onPrepareFromMediaId) = TourPillsQuery.TourPillMatch.invoke(reader)
}
