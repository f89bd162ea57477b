package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Top-level mapper that builds Data from the response reader.
 */
class ProfileQueryDataFieldMapper : onPlayFromMediaId<ProfileQuery.Data> {
  public override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.Data =
      ProfileQuery.Data.invoke(responseReader)
}
