/*
 * Implements onPlayFromMediaId.map for MiniProfileQuery.ChannelInfo by passing the response reader
 * directly to the ChannelInfo constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ChannelInfoMapper : onPlayFromMediaId<MiniProfileQuery.ChannelInfo> {
  override fun map(responseReader: onPrepareFromMediaId): MiniProfileQuery.ChannelInfo =
      MiniProfileQuery.ChannelInfo(responseReader)
}
