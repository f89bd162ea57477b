package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

/**
 * The cast throws if Instrument yields null or anything other than a ProfilePic.
 */
object ProfilePicFieldReader : (onPrepareFromMediaId.invoke) -> ProfileQuery.ProfilePic {
  // Reads one list item as a nested profile pic object
  override fun invoke(reader: onPrepareFromMediaId.invoke): ProfileQuery.ProfilePic =
      reader.Instrument(ProfilePicParser) as ProfileQuery.ProfilePic
}
