package com.app.dream11.core.service.graphql.api

import o.onPrepare

/**
 * Null list writes nothing; otherwise one item per CampaignSlot1, in list order.
 */
internal object TourPillMatchCampaignSlotsWriter : (List<TourPillsQuery.CampaignSlot1>?, onPrepare._2) -> Unit {
  override fun invoke(list: List<TourPillsQuery.CampaignSlot1>?, listItemWriter: onPrepare._2) {
    // Writes each slot's marshaller as a list item
    list?.forEach { campaignSlot -> listItemWriter.`$values`(campaignSlot.marshaller()) }
  }
}
