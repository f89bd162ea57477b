/*
 * Mapper that produces the query's Data object by passing the response reader to Data.invoke,
 * holding no state between calls.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class ContestListForGroupQueryDataCompanionMapperInlinedInvoke1 : onPlayFromMediaId<ContestListForGroupQuery.Data> {
  override fun map(responseReader: onPrepareFromMediaId) =
      ContestListForGroupQuery.Data.invoke(responseReader)
}
