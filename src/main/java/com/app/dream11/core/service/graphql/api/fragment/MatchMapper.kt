/*
 * This is the Apollo field mapper for ContestItem.Match. It wraps the incoming reader with
 * onPrepareFromMediaId.of and constructs the match through Match.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseFieldMapper as ResponseMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchMapper : ResponseMapper<ContestItem.Match> {
    override fun map(responseReader: ResponseReader): ContestItem.Match = ContestItem.Match.invoke(onPrepareFromMediaId.of(responseReader))
}
