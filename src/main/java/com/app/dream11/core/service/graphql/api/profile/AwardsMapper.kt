/*
 * Implements onPlayFromMediaId.map for MiniProfileQuery.Awards by passing the response reader to
 * the Awards constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class AwardsMapper : onPlayFromMediaId<MiniProfileQuery.Awards> {
  override fun map(responseReader: onPrepareFromMediaId): MiniProfileQuery.Awards =
      MiniProfileQuery.Awards(responseReader)
}
