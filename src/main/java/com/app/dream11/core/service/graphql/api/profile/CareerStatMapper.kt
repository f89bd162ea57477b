/*
 * Implements onPlayFromMediaId.map for MiniProfileQuery.CareerStat by passing the response reader
 * directly to the CareerStat constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class CareerStatMapper : onPlayFromMediaId<MiniProfileQuery.CareerStat> {
  override fun map(responseReader: onPrepareFromMediaId): MiniProfileQuery.CareerStat =
      MiniProfileQuery.CareerStat(responseReader)
}
