/*
 * Mapper for the nested MyTeam.Fragments type: map forwards the response reader to
 * Fragments.invoke and returns the fragments object it builds.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import o.onPlayFromMediaId
import o.onPrepareFromMediaId

class MyTeamFragmentsCompanionMapperInlined :
	onPlayFromMediaId<DynamicContestChatCardQuery.MyTeam.Fragments> {

	public override fun map(responseReader: onPrepareFromMediaId): DynamicContestChatCardQuery.MyTeam.Fragments =
			DynamicContestChatCardQuery.MyTeam.Fragments.invoke(responseReader)
}
