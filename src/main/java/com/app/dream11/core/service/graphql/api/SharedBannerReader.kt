package com.app.dream11.core.service.graphql.api

import o.onPrepareFromMediaId

/** Reads one shared banner object from a list item of the tour response. */
internal object SharedBannerReader : (onPrepareFromMediaId.invoke) -> ContestShareQuery.SharedBanner {
    /**
     * Field parsing is passed to SharedBannerFieldsReader; this object only adapts the list-item
     * reader.
     */
    override fun invoke(reader: onPrepareFromMediaId.invoke): ContestShareQuery.SharedBanner = reader.Instrument<ContestShareQuery.SharedBanner>(ContestShareQueryTourSharedBannerReader)
}
