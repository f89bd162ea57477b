/*
 * Serializes a nullable list of campaign slots by handing each slot's marshaller to the list item
 * writer, in list order.
 */
package com.app.dream11.core.service.graphql.api

import o.onPrepare

internal object CampaignSlotListWriter :
    Function2<List<PromotionalMatchesQuery.CampaignSlot>?, onPrepare._2, Unit> {
  // Writes each campaign slot through its marshaller
  override fun invoke(list: List<PromotionalMatchesQuery.CampaignSlot>?, listItemWriter: onPrepare._2) {
    // A null list writes nothing, the same as an empty one.
    list?.forEach { listItemWriter.`$values`(it.marshaller()) }
  }
}
