/*
 * Implements onPlayFromMediaId.map for MiniProfileQuery.OfficialTick by passing the response
 * reader directly to the OfficialTick constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class OfficialTickMapper : onPlayFromMediaId<MiniProfileQuery.OfficialTick> {
  override fun map(responseReader: onPrepareFromMediaId): MiniProfileQuery.OfficialTick =
      MiniProfileQuery.OfficialTick(responseReader)
}
