/*
 * Adapts ShmeUpcomingMatchesQuery.DisplayContest.invoke into a function object, so it can be
 * passed wherever a reader callback is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

internal object DisplayContestReader : Function1<GraphqlResponseReader, ShmeUpcomingMatchesQuery.DisplayContest> {
  override fun invoke(reader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.DisplayContest = ShmeUpcomingMatchesQuery.DisplayContest.invoke(reader)
}
