/*
 * Serializes tour matches into a response list, each as a nested object from its marshaller, with
 * the same element type SiteTourMatchesReader produces.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SiteTourMatchesWriter : Function2<List<PromotionalMatchesQuery.TourMatch>?,
    ListItemWriter, Unit> {
  override fun invoke(value: List<PromotionalMatchesQuery.TourMatch>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing.
    if (value != null) {
      for (item in value) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
