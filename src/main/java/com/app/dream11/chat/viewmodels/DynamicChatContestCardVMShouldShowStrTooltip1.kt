/*
 * Decides whether the refund tooltip shows: false while loading or on error; otherwise a null
 * data, contest, refund, tag or message falls back to true.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import common.Resource

object DynamicChatContestCardVMShouldShowStrTooltip1 : Function1<Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>, Boolean> {
  override fun invoke(it: Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>): Boolean {
    if (it.first || it.second.isError) return false
    // Hidden only when a message is present and empty
    return it.second.data?.contest?.sameTeamRefund?.refundTag?.message?.isEmpty()?.not() ?: true
  }
}
