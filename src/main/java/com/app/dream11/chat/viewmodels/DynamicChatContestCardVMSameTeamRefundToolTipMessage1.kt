/*
 * Picks the same-team refund tooltip text from the refund tag message.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import common.Resource

object DynamicChatContestCardVMSameTeamRefundToolTipMessage1 : Function1<Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>, String> {
  override fun invoke(it: Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>): String {
    // Loading or error gives an empty string, as does any null link below.
    if (it.first || it.second.isError) return ""
    return it.second.data?.contest?.sameTeamRefund?.refundTag?.message ?: ""
  }
}
