/*
 * Function object turning an onPrepareFromMediaId reader into ProfileQuery.ChannelInfo by
 * delegating to ChannelInfo.invoke unchanged.
 */
package com.app.dream11.core.service.graphql.api.profile

import o.onPrepareFromMediaId

private object UserChannelInfo : Function1<onPrepareFromMediaId, ProfileQuery.ChannelInfo> {
    override fun invoke(reader: onPrepareFromMediaId): ProfileQuery.ChannelInfo = ProfileQuery.ChannelInfo.invoke(reader)
}
