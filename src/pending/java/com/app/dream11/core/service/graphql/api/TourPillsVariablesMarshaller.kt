package com.app.dream11.core.service.graphql.api

import o.onMediaButtonEvent
import o.onPlay

class TourPillsVariablesMarshaller(query: TourPillsQuery) : onMediaButtonEvent {
  private val _query: TourPillsQuery = query

  // Optional inputs are written only when they were set on the query.
  override fun marshal(writer: onPlay) {
    // slug and wlsId are always written, even when they hold no value.
    writer.valueOf("slug", _query.slug)
    if (_query.tourPillsPersonalizationVariant.valueOf) {
      writer.valueOf("tourPillsPersonalizationVariant",
          _query.tourPillsPersonalizationVariant.invoke_3)
    }
    if (_query.isPreSelected.valueOf) {
      writer.`CampaignStorageManager$storage$2`("isPreSelected", _query.isPreSelected.invoke_3)
    }
    writer.valueOf("wlsId", _query.wlsId)
    if (_query.shouldShowMarqueePlayers.valueOf) {
      writer.`CampaignStorageManager$storage$2`("shouldShowMarqueePlayers",
          _query.shouldShowMarqueePlayers.invoke_3)
    }
    if (_query.isDreamSaleEnabled.valueOf) {
      writer.`CampaignStorageManager$storage$2`("isDreamSaleEnabled", _query.isDreamSaleEnabled.invoke_3)
    }
    if (_query.slotType.valueOf) {
      // A set but null slot list is written as null. Otherwise each entry is written as its
      // rawValue.
      writer.valueOf("slotType", _query.slotType.invoke_3?.let { TourPillsSlotTypeListWriter(it) })
    }
  }
}
