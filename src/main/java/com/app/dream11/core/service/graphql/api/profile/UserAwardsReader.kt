/*
 * Builds a MiniProfileQuery.Awards by handing the given onPrepareFromMediaId reader to the Awards
 * constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object UserAwardsReader : Function1<onPrepareFromMediaId, MiniProfileQuery.Awards> {
  override fun invoke(reader: onPrepareFromMediaId): MiniProfileQuery.Awards =
      MiniProfileQuery.Awards(reader)
}
