/*
 * Mapper that builds the query's Data from the response reader with the same Data.invoke call as
 * the other Data mapper class here.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class ContestListForGroupQueryResponseFieldMapperInlinedInvoke1 :
    onPlayFromMediaId<ContestListForGroupQuery.Data> {
  override fun map(responseReader: onPrepareFromMediaId) =
      ContestListForGroupQuery.Data.invoke(responseReader)
}
