/*
 * Turns a response reader into a Tour by handing it entirely to the type's own invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object TourPillMatchTourReader : (onPrepareFromMediaId) -> TourPillsQuery.Tour {
  override fun invoke(reader: onPrepareFromMediaId) = TourPillsQuery.Tour.invoke(reader)
}
