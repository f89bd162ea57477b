package com.app.dream11.core.service.graphql.api.profile

import o.onPrepare

object UserProfilePicsWriter : (List<ProfileQuery.ProfilePic?>?, onPrepare._2) -> Unit {
  // Writes each profile pic's marshaller, or null for a missing item
  override fun invoke(
    list: List<ProfileQuery.ProfilePic?>?,
    listItemWriter: onPrepare._2
  ) {
    // A null list writes nothing, and a null item still writes null, so item counts match.
    list?.forEach { value ->
      value.let { listItem -> listItemWriter.`$values`(listItem?.marshaller()) }
    }
  }
}
