/*
 * Implements onPlayFromMediaId.map for MiniProfileQuery.ProfilePic by passing the response reader
 * directly to the ProfilePic constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ProfilePicMapper : onPlayFromMediaId<MiniProfileQuery.ProfilePic> {
  override fun map(responseReader: onPrepareFromMediaId): MiniProfileQuery.ProfilePic =
      MiniProfileQuery.ProfilePic(responseReader)
}
