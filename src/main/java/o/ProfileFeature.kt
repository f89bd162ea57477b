package o

import com.app.dream11.core.service.graphql.api.ProfileLiteQuery
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation
import com.app.dream11.core.service.graphql.api.profile.FetchCreatorTypeQuery
import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery
import com.app.dream11.core.service.graphql.api.profile.UserAffinityQuery
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.NewEvents

/**
 * The profile's feature.
 * FeatureRegistry builds it once over the shared service and data providers.
 */
class ProfileFeature(
    serviceSupplier: ServiceProvider,
    dataHolderProvider: IAppDataProvider,
) : BaseFeature(dataHolderProvider, serviceSupplier), FeatureModule {
    private val httpClient = serviceSupplier.httpClient

    /** The user's profile, as the mini-profile query gives it (the chat window reads its user type). */
    fun getUserProfile(userId: Int, isAwardsEnabled: Boolean): `TextViewCompat$Api17Impl`<MiniProfileQuery.Data> =
        httpClient.socialApi().miniProfile(userId, isAwardsEnabled)

    /** Unblocks the user with that guid and follows them again. */
    fun unblockAndFollow(guid: String): `TextViewCompat$Api17Impl`<UnblockAndFollowMutation.Data> =
        httpClient.socialApi().unblockAndFollow(guid)

    /** The signed-in user's own profile, in its short form. */
    fun fetchLiteMyProfile(): `TextViewCompat$Api17Impl`<ProfileLiteQuery.Data> =
        httpClient.socialApi().getProfileLite()

    /** The user's creator (seller) type for each sport. */
    fun fetchCreatorType(): `TextViewCompat$Api17Impl`<FetchCreatorTypeQuery.Data> =
        httpClient.socialApi().fetchCreatorType()

    /** The user's sport affinity, with the sports preference when asked for. */
    fun getUserAffinity(fetchSportsPreference: Boolean): `TextViewCompat$Api17Impl`<UserAffinityQuery.Data> =
        httpClient.socialApi().getUserAffinity(fetchSportsPreference)

    /** Tracks a tap on a user's message button, with what the chat handler knows of that user. */
    fun trackChatEvent(cardLocation: String, status: String, countdownTime: Long, chatId: Int, otherUserId: String,
                       targetUserRole: String, affiliatedOrgIds: String, product: String) {
        trackEvent(NewEvents("MessageCTAClicked").addProperty("cardLocation", cardLocation).addProperty("status", status)
            .addProperty("countdownTime", countdownTime).addProperty("chatId", chatId).addProperty("otherUserId", otherUserId)
            .addProperty("targetUserRole", targetUserRole).addProperty("affiliatedOrgIds", affiliatedOrgIds)
            .addProperty("product", product))
    }
}
