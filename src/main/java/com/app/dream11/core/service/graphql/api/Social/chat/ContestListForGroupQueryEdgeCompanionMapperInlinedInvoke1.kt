/*
 * Mapper that builds an Edge from the response reader through Edge.invoke; the Edges11 function
 * object calls the same factory.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

public class ContestListForGroupQueryEdgeCompanionMapperInlinedInvoke1 :
    onPlayFromMediaId<ContestListForGroupQuery.Edge> {
  override fun map(responseReader: onPrepareFromMediaId) =
      ContestListForGroupQuery.Edge.invoke(responseReader)
}
