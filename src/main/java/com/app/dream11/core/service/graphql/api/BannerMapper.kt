/*
 * Maps a response reader to OffersQuery.Banner by delegating directly to
 * OffersQuery.Banner.invoke.
 */
package com.app.dream11.core.service.graphql.api

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class BannerMapper : onPlayFromMediaId<OffersQuery.Banner> {
  override fun map(responseReader: onPrepareFromMediaId): OffersQuery.Banner =
      OffersQuery.Banner.invoke(responseReader)
}
