/*
 * Combines a loading flag and a contest-card query result into one pair, so each of the card's
 * mapping functions can read both from a single value.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import common.Resource

object DynamicChatContestCardVMContestDataObservable1 : Function2<Boolean, Resource<DynamicContestChatCardQuery.Data>, Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>> {
  override fun invoke(loading: Boolean, data: Resource<DynamicContestChatCardQuery.Data>): Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>> = Pair(loading, data)
}
