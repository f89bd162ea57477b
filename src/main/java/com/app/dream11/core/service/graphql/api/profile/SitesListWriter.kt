package com.app.dream11.core.service.graphql.api.profile

import o.onPlay

class SitesListWriter(
  private val query: ProfileQuery
) : (onPlay._2) -> Unit {
  // Writes each site as a string list item
  public override fun invoke(listItemWriter: onPlay._2) {
    // An empty sites list writes no items; the others are written in list order.
    query.sites.forEach { value ->
      listItemWriter.`CampaignStorageManager$storage$2`(value)
    }
  }
}
