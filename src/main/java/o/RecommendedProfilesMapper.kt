package o

import app.FollowUnFollowData
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedProfile
import com.app.dream11.social.SocialHelper

/** Turns the recommended-users fragment into profiles, each in its slot with its follow data. */
object RecommendedProfilesMapper {
    /** [defaultName] stands for a profile without a team name, [defaultReason] for one without a reason. */
    @JvmStatic
    fun map(profiles: GRecommendedProfile?, defaultName: String, defaultReason: String): RecommendedProfilesResponse {
        val list = ArrayList<RecommendedProfile>()
        profiles?.edges.orEmpty().forEachIndexed { index, edge ->
            val name = edge.teamName ?: defaultName
            list.add(
                RecommendedProfile(
                    edge.id, name, edge.reason ?: defaultReason, index, edge.userType,
                    edge.profilePic?.firstOrNull()?.src, edge.officialTick?.firstOrNull()?.src, null,
                    FollowUnFollowData(
                        FollowUnFollowData.Connection(edge.connectionStatus?.let { SocialHelper.toConnectionStatus(it) }, edge.userGuid ?: ""),
                        edge.id, edge.userType, name, null, index
                    ),
                    null
                )
            )
        }
        return RecommendedProfilesResponse(list, profiles?.totalCount ?: list.size)
    }
}
