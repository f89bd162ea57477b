/*
 * Reads one DisplayContest element from a list by handing the nested object read to
 * DisplayContestReader, which builds the value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

internal object DisplayContestsReader : Function1<GraphqlResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.DisplayContest> {
  override fun invoke(reader: GraphqlResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.DisplayContest = reader.readObject(DisplayContestReader)
}
