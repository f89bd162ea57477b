/*
 * Serializes squads into a response list, one nested object per element in list order, using each
 * squad's marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MatchSquadsWriter : Function2<List<PromotionalMatchesQuery.Squad>?, ListItemWriter, Unit> {
  override fun invoke(value: List<PromotionalMatchesQuery.Squad>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing.
    if (value != null) {
      for (item in value) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
