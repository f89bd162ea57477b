/*
 * This is the Apollo field mapper for ContestItem.MyNetworkInfo. The response reader is wrapped by
 * onPrepareFromMediaId.of and passed to MyNetworkInfo.invoke, which returns the built value.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyNetworkInfoMapper : ResponseMapper<ContestItem.MyNetworkInfo> {
    override fun map(responseReader: ResponseReader): ContestItem.MyNetworkInfo =
        ContestItem.MyNetworkInfo.invoke(onPrepareFromMediaId.of(responseReader))
}
