/*
 * Decides whether the same-team tag shows: only when not loading, not in error, and a refund tag
 * exists, even if its label is empty.
 */
package com.app.dream11.chat.viewmodels

import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery
import common.Resource

object DynamicChatContestCardVMSameTeamTagVisibility1 : Function1<Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>, Boolean> {
  override fun invoke(it: Pair<Boolean, Resource<DynamicContestChatCardQuery.Data>>): Boolean {
    if (it.first || it.second.isError) return false
    return it.second.data?.contest?.sameTeamRefund?.refundTag != null
  }
}
