package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId

/**
 * Function1 form of Tour.invoke, with a non-null return type.
 */
internal object GRecentCommonMatchTourReader : Function1<onPrepareFromMediaId, GRecentCommonMatch.Tour> {
  override fun invoke(reader: onPrepareFromMediaId): GRecentCommonMatch.Tour = GRecentCommonMatch.Tour.invoke(reader)
}
