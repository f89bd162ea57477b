/*
 * Implements onPlayFromMediaId.map for MiniProfileQuery.User by passing the response reader to the
 * User constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class UserMapper : onPlayFromMediaId<MiniProfileQuery.User> {
  override fun map(responseReader: onPrepareFromMediaId): MiniProfileQuery.User =
      MiniProfileQuery.User(responseReader)
}
