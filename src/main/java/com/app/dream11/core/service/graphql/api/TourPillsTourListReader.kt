/*
 * Turns a response reader into a TourList through the type's own invoke;
 * TourPillsTourListFieldReader applies it to each list item.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object TourPillsTourListReader : (onPrepareFromMediaId) -> TourPillsQuery.TourList {
  override fun invoke(reader: onPrepareFromMediaId) = TourPillsQuery.TourList.invoke(reader)
}
