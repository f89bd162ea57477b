package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Mapper wrapper only; field parsing lives in Tour, so change it there.
 */
class TourMapper : ResponseMapper<ContestItem.Tour> {
    override fun map(responseReader: ResponseReader): ContestItem.Tour = ContestItem.Tour.invoke(responseReader)
}
