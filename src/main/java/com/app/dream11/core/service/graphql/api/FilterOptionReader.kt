/*
 * Wraps FilterOption.invoke as a function object so that FilterOptionsReader can pass it to
 * readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader as GraphqlResponseReader

internal object FilterOptionReader : Function1<GraphqlResponseReader, ShmeUpcomingMatchesQuery.FilterOption> {
  override fun invoke(reader: GraphqlResponseReader): ShmeUpcomingMatchesQuery.FilterOption = ShmeUpcomingMatchesQuery.FilterOption.invoke(reader)
}
