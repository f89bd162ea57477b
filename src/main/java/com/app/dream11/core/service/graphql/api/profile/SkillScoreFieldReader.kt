/*
 * Function object building SkillScore from a reader; all field parsing lives in
 * ProfileQuery.SkillScore.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

object SkillScoreFieldReader : (onPrepareFromMediaId) -> ProfileQuery.SkillScore {
  override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.SkillScore =
      ProfileQuery.SkillScore.invoke(reader)
}
