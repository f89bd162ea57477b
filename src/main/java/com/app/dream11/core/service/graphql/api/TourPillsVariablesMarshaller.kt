/*
 * Writes the variables of a TourPillsQuery to the given writer in a fixed order, with slug and
 * wlsId written on every call.
 */
package com.app.dream11.core.service.graphql.api

import o.onMediaButtonEvent
import o.onPlay

class TourPillsVariablesMarshaller(query: TourPillsQuery) : onMediaButtonEvent {
  private val _query: TourPillsQuery = query

  // Optional inputs are written only when they were set on the query.
  override fun marshal(writer: onPlay) {
    writer.valueOf("slug", _query.slug)
    // An input that is defined but holds null is still written, as null.
    if (_query.tourPillsPersonalizationVariant.defined) {
      writer.valueOf("tourPillsPersonalizationVariant",
          _query.tourPillsPersonalizationVariant.value)
    }
    if (_query.isPreSelected.defined) {
      writer.`CampaignStorageManager$storage$2`("isPreSelected", _query.isPreSelected.value)
    }
    writer.valueOf("wlsId", _query.wlsId)
    if (_query.shouldShowMarqueePlayers.defined) {
      writer.`CampaignStorageManager$storage$2`("shouldShowMarqueePlayers",
          _query.shouldShowMarqueePlayers.value)
    }
    if (_query.isDreamSaleEnabled.defined) {
      writer.`CampaignStorageManager$storage$2`("isDreamSaleEnabled", _query.isDreamSaleEnabled.value)
    }
    if (_query.slotType.defined) {
      // A defined null slotType is written as null; otherwise the list is wrapped in
      // TourPillsSlotTypeListWriter, which writes each raw value.
      writer.valueOf("slotType", _query.slotType.value?.let { TourPillsSlotTypeListWriter(it) })
    }
  }
}
