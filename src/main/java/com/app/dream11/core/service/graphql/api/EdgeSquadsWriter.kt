/*
 * Writes a squads list through a ListItemWriter: each Squad's marshaller is passed to writeObject
 * in list order, and a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EdgeSquadsWriter : Function2<List<HomeUpcomingMatchesQuery.Squad>?, ResponseWriter.ListItemWriter, Unit> {
  public override operator fun invoke(list: List<HomeUpcomingMatchesQuery.Squad>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    list?.forEach { it.marshaller().also{ listItemWriter.writeObject(it) } }
  }
}
