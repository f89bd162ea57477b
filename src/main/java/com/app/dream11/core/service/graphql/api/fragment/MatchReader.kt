/*
 * Exposes the Match mapping as a function object over ResponseReader. It builds the value by the
 * same path as MatchMapper.
 */
package com.app.dream11.core.service.graphql.api.fragment

import o.onPrepareFromMediaId
import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchReader : Function1<ResponseReader, ContestItem.Match> {
    override fun invoke(reader: ResponseReader): ContestItem.Match = ContestItem.Match.invoke(onPrepareFromMediaId.of(reader))
}
