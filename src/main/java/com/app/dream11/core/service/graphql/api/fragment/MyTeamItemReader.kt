/*
 * Reads one element of a MyTeam list by handing that element's object to MyTeamReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MyTeamItemReader : Function1<ResponseReader.ListItemReader, ContestItem.MyTeam> {
    /**
     * The cast to non-null MyTeam throws if readObject yields null for an element.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): ContestItem.MyTeam =
        reader.readObject(MyTeamReader) as ContestItem.MyTeam
}
