package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Stateless onPlayFromMediaId adapter; all field parsing lives in ProfileQuery.Image.invoke.
 */
class ProfileQueryImageMapper : onPlayFromMediaId<ProfileQuery.Image> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.Image = ProfileQuery.Image.invoke(responseReader)
}
