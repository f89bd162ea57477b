/*
 * Builds a MiniProfileQuery.ProfilePic by handing the given onPrepareFromMediaId reader to the
 * ProfilePic constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object UserProfilePicReader : Function1<onPrepareFromMediaId, MiniProfileQuery.ProfilePic> {
  override fun invoke(reader: onPrepareFromMediaId): MiniProfileQuery.ProfilePic =
      MiniProfileQuery.ProfilePic(reader)
}
