/*
 * Serializes flag-with-name entries into a response list, writing each as a nested object through
 * its marshaller, mirroring SquadFlagWithNamesReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SquadFlagWithNamesWriter : Function2<List<PromotionalMatchesQuery.FlagWithName>?,
    ListItemWriter, Unit> {
  override fun invoke(value: List<PromotionalMatchesQuery.FlagWithName>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing.
    if (value != null) {
      for (item in value) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
