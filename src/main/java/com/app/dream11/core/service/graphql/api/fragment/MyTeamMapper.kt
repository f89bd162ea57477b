/*
 * This is the Apollo field mapper for ContestItem.MyTeam. It wraps the reader with
 * onPrepareFromMediaId.of and builds the team through MyTeam.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MyTeamMapper : ResponseMapper<ContestItem.MyTeam> {
    override fun map(responseReader: ResponseReader): ContestItem.MyTeam = ContestItem.MyTeam.invoke(onPrepareFromMediaId.of(responseReader))
}
