/*
 * Derives the same-team refund tag label from the loading flag and query result.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import common.Resource

object DynamicChatContestCardVMSameTeamRefundLabel1 : Function1<Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>, String> {
  override fun invoke(it: Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>): String {
    if (it.first || it.second.isError) return ""
    // Null data, contest, refund or tag also yields an empty string.
    return it.second.data?.contest?.sameTeamRefund?.refundTag?.label ?: ""
  }
}
