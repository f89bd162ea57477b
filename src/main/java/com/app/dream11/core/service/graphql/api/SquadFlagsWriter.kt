/*
 * Serializes squad flags into a response list, one nested object per element from its marshaller,
 * mirroring SquadFlagsReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SquadFlagsWriter : Function2<List<PromotionalMatchesQuery.Flag>?, ListItemWriter, Unit> {
  override fun invoke(value: List<PromotionalMatchesQuery.Flag>?, listItemWriter: ListItemWriter) {
    // A null list writes no items.
    if (value != null) {
      for (item in value) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
