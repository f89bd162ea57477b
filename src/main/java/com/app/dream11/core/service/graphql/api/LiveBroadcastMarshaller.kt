/*
 * Writes a list of Artwork values into an Apollo list writer, one object entry per element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Artwork
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Artwork marshaller function used for writing list elements
 */
internal object LiveBroadcastMarshaller : Function2<List<Artwork>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<Artwork>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    // A null list writes no items; otherwise each Artwork is written in list order through its own
    // marshaller().
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
