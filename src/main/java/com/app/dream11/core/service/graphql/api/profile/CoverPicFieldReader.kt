package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

/**
 * The cast throws if Instrument yields null or anything other than a CoverPic.
 */
object CoverPicFieldReader : (onPrepareFromMediaId.invoke) -> ProfileQuery.CoverPic {
  // Reads one list item as a nested cover pic object
  override fun invoke(reader: onPrepareFromMediaId.invoke): ProfileQuery.CoverPic =
      reader.Instrument(UserCoverPic) as ProfileQuery.CoverPic
}
