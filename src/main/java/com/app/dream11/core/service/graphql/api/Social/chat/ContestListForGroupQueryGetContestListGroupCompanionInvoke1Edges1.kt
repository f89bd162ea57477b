/*
 * Reads one list item as an Edge, giving the list-item reader the Edges11 function object to build
 * it.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

public object ContestListForGroupQueryGetContestListGroupCompanionInvoke1Edges1 :
    Function1<onPrepareFromMediaId.invoke, ContestListForGroupQuery.Edge> {
  /**
   * The cast throws if Instrument returns null or anything other than an Edge.
   */
  public override operator fun invoke(reader: onPrepareFromMediaId.invoke): ContestListForGroupQuery.Edge =
      reader.Instrument(ContestListForGroupQueryGetContestListGroupCompanionInvoke1Edges11) as ContestListForGroupQuery.Edge
}
