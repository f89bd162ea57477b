/*
 * Wraps ContestTeams.invoke, from the shared fragment package, as a Function1 object that returns
 * the parsed ContestTeams for the given reader.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.fragment.ContestTeams
import o.onPrepareFromMediaId

internal object MyTeamFragmentsCompanionInvokeContestTeams :
	Function1<onPrepareFromMediaId, ContestTeams> {

	public override fun invoke(reader: onPrepareFromMediaId): ContestTeams = ContestTeams.invoke(reader)
}
