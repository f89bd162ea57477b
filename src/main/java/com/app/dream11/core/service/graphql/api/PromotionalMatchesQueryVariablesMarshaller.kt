package com.app.dream11.core.service.graphql.api

import o.onMediaButtonEvent
import o.onPlay

class PromotionalMatchesQueryVariablesMarshaller(
  private val query: PromotionalMatchesQuery
) : onMediaButtonEvent {
  // Writes the query variables; optional inputs are only written when defined
  override fun marshal(writer: onPlay) {
    writer.valueOf("slug", query.slug)
    // Only defined inputs are written; a defined but null list is still sent as null.
    if (query.tourIds.valueOf) {
      // Each element goes through !! and toInt(), so a null element throws.
      writer.valueOf(
          "tourIds",
          query.tourIds.invoke_3?.let { value ->
            onPlay.valueOf { listItemWriterForInt ->
              value.forEach { listItem ->
                listItemWriterForInt.invoke(listItem!!.toInt())
              }
            }
          }
      )
    }

    if (query.isDreamSaleEnabled.valueOf) {
      writer.`CampaignStorageManager$storage$2`("isDreamSaleEnabled", query.isDreamSaleEnabled.invoke_3)
    }

    // Slot types are sent by rawValue; null elements throw here too.
    if (query.slotType.valueOf) {
      writer.valueOf(
          "slotType",
          query.slotType.invoke_3?.let { value ->
            onPlay.valueOf { listItemWriterForSlotTypeFantasy ->
              value.forEach { listItem ->
                listItemWriterForSlotTypeFantasy.`CampaignStorageManager$storage$2`(listItem!!.rawValue)
              }
            }
          }
      )
    }
    writer.valueOf("tourId", query.tourId)
  }
}
