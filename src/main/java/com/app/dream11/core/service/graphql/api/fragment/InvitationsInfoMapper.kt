/*
 * This is the Apollo field mapper for the InvitationsInfo nested in ContestItem. The reader is
 * wrapped by onPrepareFromMediaId.of and the result is built by InvitationsInfo.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class InvitationsInfoMapper : ResponseMapper<ContestItem.InvitationsInfo> {
    override fun map(responseReader: ResponseReader): ContestItem.InvitationsInfo =
        ContestItem.InvitationsInfo.invoke(onPrepareFromMediaId.of(responseReader))
}
