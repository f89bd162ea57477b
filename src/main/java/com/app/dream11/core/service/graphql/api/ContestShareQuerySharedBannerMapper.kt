/*
 * Implements ResponseFieldMapper for ContestShareQuery.SharedBanner; map passes the reader it
 * receives, unchanged, to SharedBanner.invoke, which builds and returns the SharedBanner object.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ContestShareQuerySharedBannerMapper : ResponseFieldMapper<ContestShareQuery.SharedBanner>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.SharedBanner =
        ContestShareQuery.SharedBanner.invoke(responseReader)
}
