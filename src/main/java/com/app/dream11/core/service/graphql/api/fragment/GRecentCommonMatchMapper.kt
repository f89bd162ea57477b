/*
 * Builds a whole GRecentCommonMatch by handing the onPrepareFromMediaId reader straight to its
 * invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class GRecentCommonMatchMapper : onPlayFromMediaId<GRecentCommonMatch> {
  override fun map(responseReader: onPrepareFromMediaId): GRecentCommonMatch =
      GRecentCommonMatch.invoke(responseReader)
}
