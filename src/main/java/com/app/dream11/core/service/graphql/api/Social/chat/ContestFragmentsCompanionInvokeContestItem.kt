/*
 * Builds a ContestItem from a response reader in two steps: the reader first goes through
 * onPrepareFromMediaId.of, and that result is what ContestItem.invoke receives.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId
import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.apollographql.apollo.api.internal.ResponseReader

private object ContestFragmentsCompanionInvokeContestItem : Function1<ResponseReader, ContestItem> {
  override fun invoke(reader: ResponseReader): ContestItem = ContestItem.invoke(onPrepareFromMediaId.of(reader))
}
