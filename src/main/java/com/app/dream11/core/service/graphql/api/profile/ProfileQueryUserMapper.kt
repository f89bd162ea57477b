package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Stateless onPlayFromMediaId adapter; all field parsing lives in ProfileQuery.User.invoke.
 */
class ProfileQueryUserMapper : onPlayFromMediaId<ProfileQuery.User> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.User = ProfileQuery.User.invoke(responseReader)
}
