package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Stateless onPlayFromMediaId adapter; all field parsing lives in ProfileQuery.ProfilePic.invoke.
 */
class ProfileQueryProfilePicMapper : onPlayFromMediaId<ProfileQuery.ProfilePic> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.ProfilePic = ProfileQuery.ProfilePic.invoke(responseReader)
}
