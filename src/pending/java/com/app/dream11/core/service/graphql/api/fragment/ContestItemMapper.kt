package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Exposes ContestItem's reader-based factory through the ResponseMapper interface; parsing stays
 * there.
 */
class ContestItemMapper : ResponseMapper<ContestItem> {
    override fun map(responseReader: ResponseReader): ContestItem = ContestItem.invoke(responseReader)
}
