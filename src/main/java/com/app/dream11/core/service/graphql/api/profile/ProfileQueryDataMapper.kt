package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Stateless onPlayFromMediaId adapter; all field parsing lives in ProfileQuery.Data.invoke.
 */
class ProfileQueryDataMapper : onPlayFromMediaId<ProfileQuery.Data> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.Data = ProfileQuery.Data.invoke(responseReader)
}
