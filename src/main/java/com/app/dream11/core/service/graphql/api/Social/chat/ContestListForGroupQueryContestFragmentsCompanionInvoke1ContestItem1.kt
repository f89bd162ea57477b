/*
 * Singleton function object that reads a ContestItem fragment by passing the reader to
 * ContestItem.invoke. It can be used wherever a one-argument reader callback is expected.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import o.onPrepareFromMediaId

public object ContestListForGroupQueryContestFragmentsCompanionInvoke1ContestItem1 :
    Function1<onPrepareFromMediaId, ContestItem> {
  public override operator fun invoke(reader: onPrepareFromMediaId): ContestItem =
      ContestItem.invoke(reader)
}
