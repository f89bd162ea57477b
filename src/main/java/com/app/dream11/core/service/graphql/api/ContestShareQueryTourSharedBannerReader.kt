/*
 * Builds a ContestShareQuery.SharedBanner by passing the response reader, unchanged, to
 * SharedBanner.invoke, packaged as a plain function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestShareQueryTourSharedBannerReader : (ResponseReader) -> ContestShareQuery.SharedBanner
    {
    public override fun invoke(reader: ResponseReader): ContestShareQuery.SharedBanner =
        ContestShareQuery.SharedBanner.invoke(reader)
}
