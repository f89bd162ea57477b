/*
 * Passes the marshaller() of each filter value, in list order, to the list item writer; an empty
 * list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.FilterValues
import o.onPlay

class FilterValuesWriter(
  private val values: List<FilterValues>
) : onPlay.valueOf {
  public override fun write(listItemWriter: onPlay._2) {
    values.forEach { it -> listItemWriter.`CampaignStorageManager$storage$2`(it.marshaller()) }
  }
}
