package o

import app.FollowUnFollowData
import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * One recommended profile on the page: who it is (id, names, type, picture, why it is recommended), its slot, and
 * the action model its follow button runs.
 */
class RecommendedProfileItemVM(
    val userId: Int,
    val userName: String?,
    val userType: UserType?,
    val subtitle: String?,
    val handle: String?,
    val name: String,
    val image: String,
    val itemListener: ProfileItemListener,
    private val actionModel: ProfileActionModel,
    val description: String?,
    val isCurrentUser: String,
    val profilePicture: String,
    val componentName: String,
    val deeplinkLoaded: Boolean,
    val slotPosition: Int
) {
    /** The profile's user id: what its profile screen opens with. */
    fun getPosition(): Int = userId

    fun getListener(): ProfileActionModel = actionModel
}

/** A profile's follow action: its follow data, handle, source and slot, and where the outcome goes. */
class ProfileActionModel(
    private val window: FollowUnFollowData,
    val handle: String?,
    val source: String,
    val slotPosition: Int,
    val userId: Int,
    val userType: UserType?,
    val callback: ViewCallback
) {
    fun getWindow(): FollowUnFollowData = window
}

/** A page of recommended profiles, with how many there are in all. */
class RecommendedProfilesResponse(
    private val profiles: ArrayList<RecommendedProfile>,
    private val totalCount: Int,
    private val view: common.RecommendedProfileCallback? = null
) {
    fun getProfiles(): ArrayList<RecommendedProfile> = profiles

    fun getTotalCount(): Int = totalCount

    fun getView(): common.RecommendedProfileCallback? = view
}
