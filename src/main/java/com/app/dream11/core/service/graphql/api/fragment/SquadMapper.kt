/*
 * Builds a GRecentCommonMatch.Squad by handing the onPrepareFromMediaId reader straight to that
 * type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class SquadMapper : onPlayFromMediaId<GRecentCommonMatch.Squad> {
  override fun map(responseReader: onPrepareFromMediaId): GRecentCommonMatch.Squad = GRecentCommonMatch.Squad.invoke(responseReader)
}
