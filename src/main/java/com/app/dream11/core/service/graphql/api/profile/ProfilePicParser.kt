/*
 * Builds a ProfilePic from a reader via ProfileQuery.ProfilePic.invoke; ProfilePicFieldReader
 * passes it to Instrument.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object ProfilePicParser : (onPrepareFromMediaId) -> ProfileQuery.ProfilePic {
  override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.ProfilePic =
      ProfileQuery.ProfilePic.invoke(reader)
}
