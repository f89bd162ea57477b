package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Mapper wrapper only; field parsing lives in WinnerBreakup, so change it there.
 */
class WinnerBreakupMapper : ResponseMapper<ContestItem.WinnerBreakup> {
    override fun map(responseReader: ResponseReader): ContestItem.WinnerBreakup =
        ContestItem.WinnerBreakup.invoke(responseReader)
}
