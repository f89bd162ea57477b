package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Stateless onPlayFromMediaId adapter; all field parsing lives in ProfileQuery.Edge.invoke.
 */
class ProfileQueryEdgeMapper : onPlayFromMediaId<ProfileQuery.Edge> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.Edge = ProfileQuery.Edge.invoke(responseReader)
}
