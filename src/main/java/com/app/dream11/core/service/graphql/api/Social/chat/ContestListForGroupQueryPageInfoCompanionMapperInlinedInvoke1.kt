/*
 * Mapper that builds a PageInfo from the response reader by calling PageInfo.invoke; it holds no
 * fields, so instances are interchangeable.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class ContestListForGroupQueryPageInfoCompanionMapperInlinedInvoke1 :
    onPlayFromMediaId<ContestListForGroupQuery.PageInfo> {
  override fun map(responseReader: onPrepareFromMediaId) =
      ContestListForGroupQuery.PageInfo.invoke(responseReader)
}
