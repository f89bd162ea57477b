/*
 * Turns a response reader into a Squad through the type's own invoke;
 * TourPillMatchSquadsFieldReader applies it to each list item.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object TourPillMatchSquadReader : (onPrepareFromMediaId) -> TourPillsQuery.Squad {
  override fun invoke(reader: onPrepareFromMediaId) = TourPillsQuery.Squad.invoke(reader)
}
