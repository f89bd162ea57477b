package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

/**
 * Stateless onPlayFromMediaId adapter; all field parsing lives in
 * ProfileQuery.OfficialTick.invoke.
 */
class ProfileQueryOfficialTickMapper : onPlayFromMediaId<ProfileQuery.OfficialTick> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.OfficialTick = ProfileQuery.OfficialTick.invoke(responseReader)
}
