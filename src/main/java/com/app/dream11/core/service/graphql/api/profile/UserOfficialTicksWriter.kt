package com.app.dream11.core.service.graphql.api.profile

import o.onPrepare

object UserOfficialTicksWriter : (List<ProfileQuery.OfficialTick?>?, onPrepare._2) -> Unit {
  // Writes each official tick's marshaller, or null for a missing item
  override fun invoke(
    list: List<ProfileQuery.OfficialTick?>?,
    listItemWriter: onPrepare._2
  ) {
    // A null list writes nothing, and a null item still writes null, keeping positions aligned.
    list?.forEach { value ->
      value.let { listItem -> listItemWriter.`$values`(listItem?.marshaller()) }
    }
  }
}
