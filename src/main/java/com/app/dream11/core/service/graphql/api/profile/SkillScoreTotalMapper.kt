/*
 * Implements onPlayFromMediaId.map for MiniProfileQuery.SkillScoreTotal by passing the response
 * reader directly to the SkillScoreTotal constructor unchanged.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class SkillScoreTotalMapper : onPlayFromMediaId<MiniProfileQuery.SkillScoreTotal> {
  override fun map(responseReader: onPrepareFromMediaId): MiniProfileQuery.SkillScoreTotal =
      MiniProfileQuery.SkillScoreTotal(responseReader)
}
