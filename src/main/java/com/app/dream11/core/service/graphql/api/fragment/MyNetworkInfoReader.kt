/*
 * Exposes the MyNetworkInfo mapping as a function object over ResponseReader. It builds the value
 * the same way as MyNetworkInfoMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object MyNetworkInfoReader : Function1<ResponseReader, ContestItem.MyNetworkInfo> {
    override fun invoke(reader: ResponseReader): ContestItem.MyNetworkInfo = ContestItem.MyNetworkInfo.invoke(onPrepareFromMediaId.of(reader))
}
