/*
 * Reads a ShmeUpcomingMatchesQuery.ForyouContests from the given onPrepareFromMediaId by passing
 * it unchanged to that type's invoke; the object holds no state.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

internal object Edge1ForyouContestsReader : Function1<onPrepareFromMediaId, ShmeUpcomingMatchesQuery.ForyouContests> {
  override fun invoke(responseReader: onPrepareFromMediaId): ShmeUpcomingMatchesQuery.ForyouContests = ShmeUpcomingMatchesQuery.ForyouContests.invoke(responseReader)
}
