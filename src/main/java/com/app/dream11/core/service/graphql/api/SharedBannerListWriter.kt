package com.app.dream11.core.service.graphql.api

import o.onPrepare

/** Writes each shared banner of the list through its own marshaller; a null list writes nothing. */
internal object SharedBannerListWriter : (List<ContestShareQuery.SharedBanner>?, onPrepare._2) -> Unit {
    override fun invoke(value: List<ContestShareQuery.SharedBanner>?, listItemWriter: onPrepare._2) {
        // A null or empty list writes no items; items are written in list order.
        value?.forEach { listItemWriter.`$values`(it.marshaller()) }
    }
}
