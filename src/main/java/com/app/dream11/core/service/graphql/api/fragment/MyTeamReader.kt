/*
 * Builds a MyTeam from a ResponseReader as a function object. MyTeamItemReader uses it for each
 * list element.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamReader : Function1<ResponseReader, ContestItem.MyTeam> {
    override fun invoke(reader: ResponseReader): ContestItem.MyTeam = ContestItem.MyTeam.invoke(onPrepareFromMediaId.of(reader))
}
