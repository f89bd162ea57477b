/*
 * Serializes campaign slots into a response list, writing each element as a nested object through
 * its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object MatchCampaignSlotsWriter : Function2<List<PromotionalMatchesQuery.CampaignSlot1>?, ListItemWriter,
    Unit> {
  override fun invoke(value: List<PromotionalMatchesQuery.CampaignSlot1>?, listItemWriter: ListItemWriter) {
    // A null list writes no items.
    if (value != null) {
      for (item in value) {
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }
}
