package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts SkillScoreTotal's reader factory to a plain function value.
 */
internal object SkillScoreTotalFieldReader : Function1<ResponseReader, MiniProfileQuery.SkillScoreTotal> {
  public override operator fun invoke(reader: ResponseReader): MiniProfileQuery.SkillScoreTotal =
      MiniProfileQuery.SkillScoreTotal.invoke(reader)
}
