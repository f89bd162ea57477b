package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

/**
 * Builds a cover pic; CoverPicFieldReader passes this to Instrument for list items.
 */
object CoverPicParser : (onPrepareFromMediaId) -> ProfileQuery.CoverPic {
  override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.CoverPic =
      ProfileQuery.CoverPic.invoke(reader)
}
