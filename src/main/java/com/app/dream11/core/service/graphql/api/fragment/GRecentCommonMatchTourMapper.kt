package com.app.dream11.core.service.graphql.api.fragment

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Delegates entirely to Tour.invoke; no mapping logic lives here.
 */
class GRecentCommonMatchTourMapper : onPlayFromMediaId<GRecentCommonMatch.Tour> {
  override fun map(responseReader: onPrepareFromMediaId): GRecentCommonMatch.Tour = GRecentCommonMatch.Tour.invoke(responseReader)
}
