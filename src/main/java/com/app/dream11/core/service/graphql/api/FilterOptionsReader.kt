/*
 * Reads one FilterOption list element by asking the list item reader to read an object with
 * FilterOptionReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

internal object FilterOptionsReader : Function1<GraphqlResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.FilterOption> {
  override fun invoke(reader: GraphqlResponseReader.ListItemReader): ShmeUpcomingMatchesQuery.FilterOption = reader.readObject(FilterOptionReader)
}
