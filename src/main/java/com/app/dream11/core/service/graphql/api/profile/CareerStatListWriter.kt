/*
 * Serializes a possibly null list of career stats, one item at a time, through Apollo's list item
 * writer.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object CareerStatListWriter : Function2<List<MiniProfileQuery.CareerStat?>?, ListItemWriter, Unit> {
  public override operator fun invoke(list: List<MiniProfileQuery.CareerStat?>?, listItemWriter: ListItemWriter): Unit
      {
    // A null list writes nothing, and a null item passes null to writeObject instead of a
    // marshaller.
    list?.forEach { listItem -> listItemWriter.writeObject(listItem?.marshaller()) }
  }
}
