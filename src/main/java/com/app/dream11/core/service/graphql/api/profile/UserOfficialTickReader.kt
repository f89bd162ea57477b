/*
 * Builds a MiniProfileQuery.OfficialTick by handing the given onPrepareFromMediaId reader to the
 * OfficialTick constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object UserOfficialTickReader : Function1<onPrepareFromMediaId, MiniProfileQuery.OfficialTick> {
  override fun invoke(reader: onPrepareFromMediaId): MiniProfileQuery.OfficialTick =
      MiniProfileQuery.OfficialTick(reader)
}
