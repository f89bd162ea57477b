/*
 * Builds a MiniProfileQuery.ChannelInfo by handing the given onPrepareFromMediaId reader to the
 * ChannelInfo constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object UserChannelInfoReader : Function1<onPrepareFromMediaId, MiniProfileQuery.ChannelInfo> {
  override fun invoke(reader: onPrepareFromMediaId): MiniProfileQuery.ChannelInfo =
      MiniProfileQuery.ChannelInfo(reader)
}
