/*
 * Builds a GRecentCommonMatch.Flag by handing the onPrepareFromMediaId reader straight to that
 * type's invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class FlagMapper : onPlayFromMediaId<GRecentCommonMatch.Flag> {
  override fun map(responseReader: onPrepareFromMediaId): GRecentCommonMatch.Flag = GRecentCommonMatch.Flag.invoke(responseReader)
}
