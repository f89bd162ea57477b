package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts SharedBanner parsing to ResponseFieldMapper by delegating to SharedBanner.invoke.
 */
public class ContestShareQuerySharedBannerMapper : ResponseFieldMapper<ContestShareQuery.SharedBanner>
    {
    public override fun map(responseReader: ResponseReader): ContestShareQuery.SharedBanner =
        ContestShareQuery.SharedBanner.invoke(responseReader)
}
