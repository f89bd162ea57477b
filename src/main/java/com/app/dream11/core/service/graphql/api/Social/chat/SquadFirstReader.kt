/*
 * Wraps MatchListForGroupQuery.SquadFirst parsing in a singleton function object, for any place
 * that expects a reader-to-object function value.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPrepareFromMediaId

internal object SquadFirstReader : Function1<onPrepareFromMediaId, MatchListForGroupQuery.SquadFirst> {
    override fun invoke(reader: onPrepareFromMediaId): MatchListForGroupQuery.SquadFirst =
        MatchListForGroupQuery.SquadFirst.invoke(reader)
}
