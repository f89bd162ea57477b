/*
 * Reads a CustomMatches object from a response reader by forwarding it unchanged to the type's own
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object SiteCustomMatchesReader : Function1<onPrepareFromMediaId,
    ShmeUpcomingMatchesQuery.CustomMatches> {
  override fun invoke(reader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.CustomMatches =
      ShmeUpcomingMatchesQuery.CustomMatches.invoke(reader)
}
