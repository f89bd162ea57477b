/*
 * Implements onPlayFromMediaId.map for MiniProfileQuery.Image by passing the response reader to
 * the Image constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class ImageMapper : onPlayFromMediaId<MiniProfileQuery.Image> {
  override fun map(responseReader: onPrepareFromMediaId): MiniProfileQuery.Image =
      MiniProfileQuery.Image(responseReader)
}
