/*
 * Writes the wrapped query's four variables, site, matchId, tourId and contestId, to the given
 * writer in that fixed order.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.type.CustomType
import java.io.IOException
import o.onMediaButtonEvent
import o.onPlay

class VariablesMarshallerInlined(
	internal val query: DynamicContestChatCardQuery
) : onMediaButtonEvent {

	@Throws(IOException::class)
	override fun marshal(writer: onPlay) {
		writer.valueOf("site", query.site)
		writer.valueOf("matchId", query.matchId)
		writer.valueOf("tourId", query.tourId)
		// contestId goes through the overload taking CustomType.ID, unlike the three plain valueOf
		// calls above.
		writer.`$values`("contestId", CustomType.ID, query.contestId)
	}
}
