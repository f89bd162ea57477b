package com.app.dream11.core.service.graphql.api

import o.onPrepare

/**
 * A null list writes nothing; items are written in list order.
 */
internal object TourListCampaignSlotsWriter : (List<TourPillsQuery.CampaignSlot>?, onPrepare._2) -> Unit {
  override fun invoke(list: List<TourPillsQuery.CampaignSlot>?, listItemWriter: onPrepare._2) {
    // Writes each slot's marshaller as a list item
    list?.forEach { campaignSlot -> listItemWriter.`$values`(campaignSlot.marshaller()) }
  }
}
