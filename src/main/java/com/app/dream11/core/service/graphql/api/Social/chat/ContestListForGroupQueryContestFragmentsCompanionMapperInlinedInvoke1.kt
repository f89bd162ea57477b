/*
 * Mapper that builds a Contest.Fragments value by passing the response reader straight to
 * Fragments.invoke; it holds no fields, so one instance can be reused.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class ContestListForGroupQueryContestFragmentsCompanionMapperInlinedInvoke1 :
    onPlayFromMediaId<ContestListForGroupQuery.Contest.Fragments> {
  override fun map(responseReader: onPrepareFromMediaId) =
      ContestListForGroupQuery.Contest.Fragments.invoke(responseReader)
}
