/*
 * Unwraps a leaderboard subscription response to its data, throwing NullPointerException when
 * data() is null.
 */
package o

import com.app.dream11.core.service.graphql.bayonet.OnLeaderBoardEventSubscription

object SubscriptionDataExtractor : (GraphQlResponse<OnLeaderBoardEventSubscription.Data>) -> OnLeaderBoardEventSubscription.Data {
    override fun invoke(response: GraphQlResponse<OnLeaderBoardEventSubscription.Data>): OnLeaderBoardEventSubscription.Data =
        response.data()!!
}
