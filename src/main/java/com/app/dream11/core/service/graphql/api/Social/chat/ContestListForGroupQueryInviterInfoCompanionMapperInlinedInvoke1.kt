/*
 * Mapper that builds an InviterInfo from the response reader through InviterInfo.invoke, the same
 * factory the InviterInfo1 function object calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class ContestListForGroupQueryInviterInfoCompanionMapperInlinedInvoke1
    : onPlayFromMediaId<ContestListForGroupQuery.InviterInfo> {
  override fun map(responseReader: onPrepareFromMediaId) =
      ContestListForGroupQuery.InviterInfo.invoke(responseReader)
}
