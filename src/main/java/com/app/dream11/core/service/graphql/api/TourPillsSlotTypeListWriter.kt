/*
 * Writes a list of slot types to the list item writer as their raw values, one item per element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.SlotTypeFantasy
import o.onPlay

class TourPillsSlotTypeListWriter(
  private val value: List<SlotTypeFantasy>
) : onPlay.valueOf {
  override fun write(
    listItemWriter: onPlay._2
  ) {
    (value).forEach { value_ ->
        listItemWriter.`CampaignStorageManager$storage$2`(value_.rawValue)
    }
  }
}
