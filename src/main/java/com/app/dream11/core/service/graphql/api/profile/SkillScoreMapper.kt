/*
 * Implements onPlayFromMediaId's map for ProfileQuery.SkillScore by handing the response reader
 * directly to SkillScore.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class SkillScoreMapper : onPlayFromMediaId<ProfileQuery.SkillScore> {
    override fun map(responseReader: onPrepareFromMediaId): ProfileQuery.SkillScore = ProfileQuery.SkillScore.invoke(responseReader)
}
