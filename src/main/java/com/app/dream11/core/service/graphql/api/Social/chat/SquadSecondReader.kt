/*
 * Wraps MatchListForGroupQuery.SquadSecond parsing in a singleton function object, for any place
 * that expects a reader-to-object function value.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

internal object SquadSecondReader : Function1<onPrepareFromMediaId, MatchListForGroupQuery.SquadSecond> {
    override fun invoke(reader: onPrepareFromMediaId): MatchListForGroupQuery.SquadSecond =
        MatchListForGroupQuery.SquadSecond.invoke(reader)
}
