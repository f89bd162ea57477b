package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseMapper
import o.ResponseReader

/**
 * Mapper wrapper only; field parsing lives in MyTeam, so change it there.
 */
class MyTeamMapper : ResponseMapper<ContestItem.MyTeam> {
    override fun map(responseReader: ResponseReader): ContestItem.MyTeam = ContestItem.MyTeam.invoke(responseReader)
}
