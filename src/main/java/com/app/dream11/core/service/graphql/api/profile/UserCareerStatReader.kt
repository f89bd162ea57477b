/*
 * Builds a MiniProfileQuery.CareerStat by handing the given onPrepareFromMediaId reader to the
 * CareerStat constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object UserCareerStatReader : Function1<onPrepareFromMediaId, MiniProfileQuery.CareerStat> {
  override fun invoke(reader: onPrepareFromMediaId): MiniProfileQuery.CareerStat =
      MiniProfileQuery.CareerStat(reader)
}
