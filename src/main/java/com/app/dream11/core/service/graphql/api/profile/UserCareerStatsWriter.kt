package com.app.dream11.core.service.graphql.api.profile

import o.onPrepare

object UserCareerStatsWriter : (List<ProfileQuery.CareerStat?>?, onPrepare._2) -> Unit {
  // Writes each career stat's marshaller, or null for a missing item
  override fun invoke(
    list: List<ProfileQuery.CareerStat?>?,
    listItemWriter: onPrepare._2
  ) {
    // A null list writes nothing, and a null item still writes null, so indexes stay aligned.
    list?.forEach { value ->
      value.let { listItem -> listItemWriter.`$values`(listItem?.marshaller()) }
    }
  }
}
