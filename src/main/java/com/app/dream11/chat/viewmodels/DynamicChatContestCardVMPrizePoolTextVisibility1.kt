/*
 * Returns true when the loading flag is false; the query result, even an error, is not read.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import common.Resource

object DynamicChatContestCardVMPrizePoolTextVisibility1 : Function1<Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>, Boolean> {
  override fun invoke(it: Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>): Boolean = !it.first
}
