package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Mapper wrapper only; field parsing lives in Match, so change it there.
 */
class MatchMapper : ResponseMapper<ContestItem.Match> {
    override fun map(responseReader: ResponseReader): ContestItem.Match = ContestItem.Match.invoke(responseReader)
}
