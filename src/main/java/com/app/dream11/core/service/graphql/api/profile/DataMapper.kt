/*
 * Implements onPlayFromMediaId.map for MiniProfileQuery.Data by passing the response reader to the
 * Data constructor.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class DataMapper : onPlayFromMediaId<MiniProfileQuery.Data> {
  override fun map(responseReader: onPrepareFromMediaId): MiniProfileQuery.Data =
      MiniProfileQuery.Data(responseReader)
}
