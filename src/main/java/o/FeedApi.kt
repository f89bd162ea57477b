package o

import app.GraphQlRepository
import com.app.dream11.core.service.graphql.api.HomeMyMatchesCarouselQuery
import com.app.dream11.core.service.graphql.api.HomeUpcomingMatchesQuery
import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery
import com.app.dream11.core.service.graphql.api.OffersQuery
import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery
import com.app.dream11.core.service.graphql.api.TourPillsQuery
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.CompareDate
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.FilterValues
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesQueryExperiments
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.app.dream11.core.service.graphql.api.type.Size
import com.app.dream11.core.service.graphql.api.type.SlotTypeFantasy

/**
 * The home feed's requests under the names the home prefetch passes (SocialHttpClient.api), each
 * handed to the repository's call of the same query; the arguments go to the query's variables in
 * its order.
 */
class FeedApi(private val repository: GraphQlRepository) {

    fun shmeUpcomingMatches(
        siteSlug: String, siteId: Int, pageNumber: Int, tourIds: List<Int>?, matchStatus: List<FilterValues>?,
        groupName: String?, matchSection: MatchSection, userSpecificData: Int, isContestOnHome: Boolean?,
        isShowMarqueePlayers: Boolean?, pageSize: Int?, orderBy1TourIds: List<Int>?, isSuggestedToursPillsEnabled: Boolean?,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<ShmeUpcomingMatchesQuery.Data>> =
        repository.shmeUpcomingMatches(siteSlug, siteId, pageNumber, tourIds, matchStatus, groupName, matchSection,
            userSpecificData, isContestOnHome, isShowMarqueePlayers, pageSize, orderBy1TourIds, isSuggestedToursPillsEnabled)

    fun myMatchesCarousel(siteSlug: String, dateRange: CompareDate, showJoinCount: Boolean?):
        `TextViewCompat$Api17Impl`<setSessionActivity<MyMatchesCarouselQuery.Data>> =
        repository.myMatchesCarousel(siteSlug, dateRange, showJoinCount)

    fun offers(siteSlug: String, vaultSize: Size?, feedTypes: List<FeedBannerType>?, utmParams: BannerUtmParams?):
        `TextViewCompat$Api17Impl`<setSessionActivity<OffersQuery.Data>> =
        repository.getOffers(siteSlug, vaultSize, feedTypes, utmParams)

    fun promotionalMatches(
        siteSlug: String, tourIds: List<Int>?, showTourMedia: Boolean?, slotType: List<SlotTypeFantasy>, groupOffest: Int,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<PromotionalMatchesQuery.Data>> =
        repository.promotionalMatches(siteSlug, tourIds, showTourMedia, slotType, groupOffest)

    fun homeUpcomingMatches(
        siteSlug: String, siteId: Int, pageNumber: Int, marketingVariant: String?, showMarqueePlayers: Boolean?,
        pageSize: Int, experiments: HomeUpcomingMatchesQueryExperiments, groupName: String?,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<HomeUpcomingMatchesQuery.Data>> =
        repository.homeUpcomingMatches(siteSlug, siteId, pageNumber, marketingVariant, showMarqueePlayers, pageSize,
            experiments, groupName)

    /** The query takes no user: its one variable (the join count flag) is left unset. */
    fun homeMyMatchesCarousel(userId: Int?): `TextViewCompat$Api17Impl`<setSessionActivity<HomeMyMatchesCarouselQuery.Data>> =
        repository.homeMyMatchesCarousel(null)

    fun tourPills(
        siteSlug: String, marketingVariant: String?, isPreselected: Boolean?, siteId: Int, showMarqueePlayers: Boolean?,
        showTourMedia: Boolean?, slotType: List<SlotTypeFantasy>,
    ): `TextViewCompat$Api17Impl`<setSessionActivity<TourPillsQuery.Data>> =
        repository.tourPills(siteSlug, marketingVariant, isPreselected, siteId, showMarqueePlayers, showTourMedia, slotType)
}
