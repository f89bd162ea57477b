/*
 * Writes possibly-null edges through a ListItemWriter in list order; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object HomeMatchEdgesWriter : Function2<List<HomeUpcomingMatchesQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(list: List<HomeUpcomingMatchesQuery.Edge?>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    // For a null edge, also still runs, so writeObject gets a null marshaller for that element.
    list?.forEach { it?.marshaller().also{ listItemWriter.writeObject(it) } }
  }
}
