/*
 * Exposes the InvitationsInfo mapping as a function object, for APIs that take a reader lambda
 * rather than a ResponseFieldMapper. It builds the value the same way as InvitationsInfoMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object InvitationsInfoReader : Function1<ResponseReader, ContestItem.InvitationsInfo> {
    override fun invoke(reader: ResponseReader): ContestItem.InvitationsInfo = ContestItem.InvitationsInfo.invoke(onPrepareFromMediaId.of(reader))
}
