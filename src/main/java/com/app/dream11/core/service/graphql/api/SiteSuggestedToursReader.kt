/*
 * Reads a SuggestedTours object from a response reader by forwarding it unchanged to the type's
 * own invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object SiteSuggestedToursReader : Function1<onPrepareFromMediaId,
    ShmeUpcomingMatchesQuery.SuggestedTours> {
  override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.SuggestedTours =
      ShmeUpcomingMatchesQuery.SuggestedTours.invoke(reader)
}
