package com.app.dream11.core.service.graphql.api.profile

import o.onPrepare

object UserCoverPicsWriter : (List<ProfileQuery.CoverPic?>?, onPrepare._2) -> Unit {
  // Writes each cover pic's marshaller, or null for a missing item
  override fun invoke(
    list: List<ProfileQuery.CoverPic?>?,
    listItemWriter: onPrepare._2
  ) {
    // A null list writes nothing, and a null item still gets a null entry.
    list?.forEach { value ->
      value.let { listItem -> listItemWriter.`$values`(listItem?.marshaller()) }
    }
  }
}
