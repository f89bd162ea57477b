/*
 * Builds the home-screen GraphQL requests for prefetching and later tells whether the remote
 * config values those requests were built from have changed. Each query builder reads remote
 * experiments (per experiment and key) and app flags through small getters, and each getter
 * records the first value it sees in one of two concurrent maps. hasPrefetchDataChanged then reads
 * every recorded key again and compares it with that baseline, so only keys read by an earlier
 * query build are ever checked. Page sizes, tour ids and feature switches come from combining an
 * experiment value, a flag and a comma-separated allow-list of site ids matched against the active
 * game config.
 */
package com.app.dream11.reactnativehome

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
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesCategory
import com.app.dream11.core.service.graphql.api.type.HomeUpcomingMatchesQueryExperiments
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.app.dream11.core.service.graphql.api.type.Size
import com.app.dream11.core.service.graphql.api.type.SlotTypeFantasy
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.sdui.Component
import com.app.dream11.sdui.SDUICampaignService
import com.google.gson.JsonObject
import common.ConversionUtils.convertDoubleToInt
import common.DiffFlagName
import common.PrefetchExperimentVal as ExperimentValue
import o.BaseFeature as FeatureBase
import o.FeatureFlag
import o.`TextViewCompat$Api17Impl` as HomeRequestBuilder
import o.ServiceProvider as IServiceProvider
import o.setSessionActivity as OperationData
import common.SendDiffEventMessage
import common.getDefaultNewHomeLayout
import common.runSafely
import common.toIntOrDefault
import o.setMetadata
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Gets the remote config through serviceProvider.experimentManager and the active site through
 * activeGameConfig, both inherited from FeatureBase.
 */
class PrefetchFeature(
  serviceProvider: IServiceProvider,
  appDataProvider: IAppDataProvider,
) : FeatureBase(appDataProvider, serviceProvider) {
  /**
   * Fallback page size, used whenever a site is not allow-listed or no paging experiment applies.
   */
  private val maxCacheSize = 20

  /**
   * The HTTP client, device info and app service are read once, when the object is built.
   */
  private var httpClient = serviceProvider.httpClient
  private var deviceInfo = appDataProvider.device
  private var appService = serviceProvider.appService

  /**
   * Experiment baseline: experiment name → (key → first value read). The outer map is concurrent,
   * while the inner HashMap is only touched under synchronized(this).
   */
  private val cache = ConcurrentHashMap<String, HashMap<String, ExperimentValue>>()
  /**
   * Flag baseline, keyed by flag name only, filled by getBooleanFlag and getDoubleFlag.
   */
  private val experiments = ConcurrentHashMap<String, ExperimentValue>()

  /**
   * Records a value only if the key has not been seen for this experiment, so the baseline stays
   * the first value read even if later reads differ.
   */
  private fun cacheExperiment(
    ev: String,
    key: String,
    type: PrefetchExperimentTypes,
    value: Any,
  ) {
    // The lock makes the read-modify-write of the inner HashMap atomic. Two threads therefore
    // cannot each create a fresh map and lose the other's entry.
    synchronized(this) {
      val internal = cache[ev] ?: HashMap()
      if (!internal.containsKey(key)) {
        internal[key] = ExperimentValue(value, type)
      }
      // Writes the map back so that a newly created inner map gets stored; for an existing map
      // this is a no-op.
      cache[ev] = internal
    }
  }

  private fun cacheExperimentGlobal(
    key: String,
    type: PrefetchExperimentTypes,
    value: Any,
  ) {
    // First write wins here as well. The lock keeps the check and the put together.
    synchronized(this) {
      if (!experiments.containsKey(key)) {
        experiments[key] = ExperimentValue(value, type)
      }
    }
  }

  /**
   * Reads with useCache = true and records the result. Every typed getter below follows this
   * read-then-record pattern.
   */
  private fun getBooleanExperiment(ev: String, key: String) =
    serviceProvider.experimentManager.remoteConfig.getBoolean(ev, key, useCache = true).also {
      cacheExperiment(ev = ev, key = key, type = PrefetchExperimentTypes.BOOLEAN, value = it)
    }

  private fun getJsonFromExperiment(ev: String) =
    serviceProvider.experimentManager.remoteConfig.getJsonObject(ev, useCache = true).also {
      // The blob is stored under the fixed key "blob", with a missing object stored as an empty
      // JsonObject. hasExperimentDiff applies the same substitution, so a blob that stays absent
      // never counts as a change.
      cacheExperiment(ev = ev, key = "blob", type = PrefetchExperimentTypes.BLOB, value = it ?: JsonObject())
    }

  private fun getStringExperiment(ev: String, key: String) =
    serviceProvider.experimentManager.remoteConfig.getString(ev, key, useCache = true).also {
      cacheExperiment(ev = ev, key = key, type = PrefetchExperimentTypes.STRING, value = it)
    }

  private fun getDoubleExperiment(ev: String, key: String) =
    serviceProvider.experimentManager.remoteConfig.getDouble(ev, key, useCache = true).also {
      cacheExperiment(ev = ev, key = key, type = PrefetchExperimentTypes.DOUBLE, value = it)
    }

  /**
   * Flags come from appService rather than the experiment manager, so they go into the global map,
   * not per-experiment.
   */
  private fun getBooleanFlag(key: String) = appService.getBoolean(key).also {
    cacheExperimentGlobal(key = key, type = PrefetchExperimentTypes.BOOLEAN, value = it)
  }

  private fun getDoubleFlag(key: String) = appService.getDouble(key).also {
    cacheExperimentGlobal(key = key, type = PrefetchExperimentTypes.DOUBLE, value = it)
  }

  /**
   * Recomputes the tour ids, and records the blob, on every access.
   */
  val hasTourIds get() = getTourIds().isNotEmpty()

  private val isZeroSecTimerEnabled get() = getBooleanExperiment("zero_sec_match_card_timer", "isZeroSecMatchCardEnabled")

  val showTourPills: Boolean
    get() = shouldShowTourPills()

  /**
   * Reads the promotional_matches blob, picks the object keyed by the current site id, and
   * collects its tourIds array as ints. Example: {"5":{"tourIds":[10,11]}} with wlsId "5" gives
   * [10, 11]. A missing object or array gives an empty list. Any exception is swallowed, and ids
   * added before the failure stay in the list.
   */
  private fun getTourIds(): ArrayList<Int> {
    val tourIds = arrayListOf<Int>()
    try {
      val promotionalMatchesJson = getJsonFromExperiment("promotional_matches")
      val wlsId = activeGameConfig.wlsId
      promotionalMatchesJson?.getAsJsonObject(wlsId)?.getAsJsonArray("tourIds")?.forEach { tourIdsForCurrentSport ->
        tourIds.add(tourIdsForCurrentSport.asInt)
      }
    } catch (e: Exception) {
    }
    return tourIds
  }

  // Split Home

  private val splitHomePageSize: Double
    get() {
      // The page size for split home, picked by site allow-list and by the zero-second timer.
      val ev = "should_show_split_home"
      val pageSize = getDoubleExperiment(ev = ev, key = "initialPageSize")
      val siteIds = getStringExperiment(ev = ev, key = "allowedSiteIds")
      val wlsId = activeGameConfig.wlsId
      // Splits the comma list and drops trailing empty pieces. Example: "3,7," gives ["3","7"], so
      // wlsId "7" is allowed and "" matches nothing unless it sits mid-list.
      val allowedSiteIds = listOf(*siteIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
      val isWlsAllowed = allowedSiteIds.contains(wlsId)
      // Both the app flag and the experiment must be on. When they are, the experiment's page size
      // is ignored.
      val isZeroSecondEnabled = getBooleanFlag("is_zero_second_timer_enabled_on_home") && isZeroSecTimerEnabled

      // Example: allowed site, timer off, initialPageSize 8.0 → 8.0. Timer on, or site not listed
      // → 20.0.
      return if (!isWlsAllowed || isZeroSecondEnabled) maxCacheSize.toDouble() else pageSize
    }

  private val offersPageSize: Double
    get() {
      // Same allow-list pattern as split home, but with the offers experiment's own page size and
      // site list, and without the zero-second override.
      val ev = "should_show_offers_on_home"
      val pageSize = getDoubleExperiment(ev = ev, key = "upcoming_matches_initial_page_size")
      val siteIds = getStringExperiment(ev = ev, key = "offers_on_home_allowed_site_ids")
      val wlsId = activeGameConfig.wlsId
      val allowedSiteIds = listOf(*siteIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
      val isWlsAllowed = allowedSiteIds.contains(wlsId)

      return if (!isWlsAllowed) maxCacheSize.toDouble() else pageSize
    }

  /**
   * Declared nullable, though each branch below returns an Int.
   */
  private val collapsableMatchesPageSize: Int?
    get() {
      val shouldShowCollapsableCards: Boolean
      val shouldShowSplitHome: Boolean

      // The run blocks only scope the temporaries; each block assigns one of the two vals exactly
      // once.
      run {
        val shouldShowOffersEv = "should_show_offers_on_home"
        val isShowHomeCollapsableEnabled = getBooleanExperiment(
          ev = shouldShowOffersEv,
          key = "show_home_collapsable_matches",
        )

        // Collapsable cards need both the experiment and the matching app flag.
        shouldShowCollapsableCards = isShowHomeCollapsableEnabled &&
          getBooleanFlag(key = "should_show_collapsable_matches")
      }

      run {
        val shouldShowSplitHomeEv = "should_show_split_home"
        val isSplitHomeEnabled = getBooleanExperiment(
          ev = shouldShowSplitHomeEv,
          key = "value",
        )

        shouldShowSplitHome = isSplitHomeEnabled && getBooleanFlag(key = "should_show_split_home")
      }

      // Split home takes priority over collapsable cards. Example: both enabled → the split-home
      // size. Neither → 20. The site allow-lists are checked inside the page-size getters, not
      // here.
      return when {
        shouldShowSplitHome -> convertDoubleToInt(splitHomePageSize)
        shouldShowCollapsableCards -> convertDoubleToInt(offersPageSize)
        else -> maxCacheSize
      }
    }

  /**
   * Builds the "for you" upcoming-matches request for page 1. Each named argument reads its
   * experiment or flag at this moment, which also records the baseline for the diff checks.
   */
  fun getShmeUpcomingMatchesQuery(): HomeRequestBuilder<OperationData<ShmeUpcomingMatchesQuery.Data>> {
    // This list is only non-empty when there are promotional tour ids and horizontal cards are
    // explicitly off; see getTourIdsForUpcomingMatches.
    val tourIds = getTourIdsForUpcomingMatches()
    // Reads the filters experiment so that its value is cached for the diff checks
    isFiltersOnHome()
    // The site id string is parsed to an int with 0 as the fallback. An empty personalisation
    // variant is sent as null. Contests are only requested for the cricket slug.
    return httpClient.api.shmeUpcomingMatches(
      siteSlug = activeGameConfig.wlsSlug,
      siteId = toIntOrDefault(activeGameConfig.wlsId, 0),
      pageNumber = 1,
      tourIds = tourIds,
      matchStatus = null,
      groupName = personalisationVariant.ifEmpty { null },
      matchSection = MatchSection.FORYOU,
      userSpecificData = 1,
      isContestOnHome = isContestOnHome && activeGameConfig.wlsSlug == "cricket",
      isShowMarqueePlayers = showMarqueePlayers,
      pageSize = collapsableMatchesPageSize,
      orderBy1TourIds = getTourIdsForUpcomingMatches(),
      isSuggestedToursPillsEnabled = showSuggestedTours,
    )
  }

  /**
   * Requests the my-matches carousel with a date-range filter whose second slot holds a moment ten
   * days before now.
   */
  fun getMyMatchesQuery(): HomeRequestBuilder<OperationData<MyMatchesCarouselQuery.Data>> {
    val endDate = run {
      val currentDate = Date()
      // Calendar.add rolls across month and year boundaries. Example: 5 March 12:00 minus 10 days
      // is 23 or 24 February 12:00, depending on the year.
      Calendar.getInstance(Locale.ENGLISH).apply {
        time = currentDate
        add(Calendar.DAY_OF_MONTH, -10)
      }.time
    }
    return httpClient.api.myMatchesCarousel(
      siteSlug = activeGameConfig.wlsSlug,
      dateRange = CompareDate(
        setMetadata.Instrument(null),
        setMetadata.Instrument(endDate),
        setMetadata.Instrument(null),
        setMetadata.Instrument(null),
        setMetadata.Instrument(null),
      ),
      null,
    )
  }

  /**
   * First-time users get only the onboarding banner. Others get the league banner, plus the DS ads
   * banner when the should_show_ds_widget flag is on.
   */
  fun getOffersQuery(isFirstTime: Boolean): HomeRequestBuilder<OperationData<OffersQuery.Data>> {
    val feedTypes = mutableListOf<FeedBannerType>()
    if (isFirstTime) {
      feedTypes.add(FeedBannerType.ONBOARDING_BANNER)
    } else {
      feedTypes.add(FeedBannerType.LEAGUE_BANNER)
      if (isDsWidgetOnHome) {
        feedTypes.add(
          FeedBannerType.DS_ADS_HOME,
        )
      }
    }
    // UTM parameters are sent only when the device attribution has them; otherwise utmParams stays
    // null.
    val deviceUtmParams = deviceInfo.attributionInfo.getUtmParams()
    var urlParams: BannerUtmParams? = null
    deviceUtmParams?.let {
      // utm_ref goes through toIntOrDefault with 0 as the fallback, while the other UTM values are
      // passed as read.
      urlParams = BannerUtmParams(
        utmCampaign = setMetadata.Instrument(it.getValueForName("utm_campaign")),
        utmContent = setMetadata.Instrument(it.getValueForName("utm_content")),
        utmMedium = setMetadata.Instrument(it.getValueForName("utm_medium")),
        utmRef = setMetadata.Instrument(toIntOrDefault(it.getValueForName("utm_ref"), 0)),
        utmSource = setMetadata.Instrument(it.getValueForName("utm_source")),
        utmTerm = setMetadata.Instrument(it.getValueForName("utm_term")),
      )
    }

    return httpClient.api.offers(
      siteSlug = activeGameConfig.wlsSlug,
      vaultSize = Size.SMALL,
      feedTypes = feedTypes.ifEmpty { null },
      utmParams = urlParams,
    )
  }

  /**
   * Builds the promotional-matches request from the current site's tour ids. Media display is
   * controlled by the inverse of disable_promotional_media.
   */
  fun getPromotionalMatchesQuery(): HomeRequestBuilder<OperationData<PromotionalMatchesQuery.Data>> {
    return httpClient.api.promotionalMatches(
      siteSlug = activeGameConfig.wlsSlug,
      tourIds = getTourIdsForPromotionalMatches(),
      showTourMedia = hasTourIdsForPromotional,
      slotType = listOf(SlotTypeFantasy.HOME),
      groupOffest = getTourIdsForPromotionalMatches()[0],
    )
  }

  /**
   * Returns the tour ids from getTourIds as they are; an empty result becomes a new empty list.
   */
  private fun getTourIdsForPromotionalMatches() =
    getTourIds().let { tourIds ->
      if (tourIds.isNotEmpty()) tourIds else ArrayList()
    }

  /**
   * Called only to record the filters_on_home value in the baseline; the result is not used by the
   * request.
   */
  private fun isFiltersOnHome() = getBooleanExperiment("filters_on_home", "value")

  private val personalisationVariant get() = getStringExperiment("home_personalisation_variant", "value")

  /**
   * Contest-on-home needs both the app flag and the experiment.
   */
  private val isContestOnHome: Boolean
    get() {
      val isContestOnHomeEnabled = getBooleanFlag(key = "is_contest_on_home_enabled")
      val isContestOnHomeExp = getBooleanExperiment("is_contest_on_home_exp", "value")
      return isContestOnHomeEnabled && isContestOnHomeExp
    }

  /**
   * Marquee players need both the experiment and the flag of the same name.
   */
  private val showMarqueePlayers: Boolean
    get() {
      val marqueePlayersExp = getBooleanExperiment("should_show_marquee_players_on_home", "value")
      val marqueePlayersFlag = getBooleanFlag(key = "should_show_marquee_players_on_home")
      return marqueePlayersExp && marqueePlayersFlag
    }

  private val isDsWidgetOnHome get() = getBooleanFlag("should_show_ds_widget")
  /**
   * True unless the flag disables promotional media.
   */
  private val hasTourIdsForPromotional get() = !getBooleanFlag("disable_promotional_media")

  /**
   * Suggested tours need the experiment, the flag and the site allow-list, all three.
   */
  private val showSuggestedTours: Boolean
    get() {
      val suggestedToursExp = getBooleanExperiment("should_show_suggested_tours_on_home", "isSuggestedToursEnabled")
      val suggestedToursFlag = getBooleanFlag("should_show_suggested_tours_on_home")
      return suggestedToursExp && suggestedToursFlag && isSuggestedToursSites
    }

  private val isSuggestedToursSites: Boolean
    get() {
      val ev = "should_show_suggested_tours_on_home"
      val siteIds = getStringExperiment(ev = ev, key = "suggestedToursAllowedSiteIds")
      val wlsId = activeGameConfig.wlsId
      // Example: suggestedToursAllowedSiteIds "1,2" with wlsId "2" → true; "12" with wlsId "2" →
      // false, since whole pieces are compared.
      return listOf(*siteIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()).contains(wlsId)
    }

  /**
   * Promotional tour ids are passed to the upcoming-matches query only when showHorizontalCards
   * returns false. If there are no ids, or horizontal cards are shown, the result is an empty
   * list.
   */
  private fun getTourIdsForUpcomingMatches(): ArrayList<Int> {
    val tourIds = getTourIds()

    if (tourIds.isEmpty()) {
      return ArrayList()
    }

    val showHorizontalCards = showHorizontalCards()

    // Also returns empty when the result is null, though the expression below never produces null.
    if (showHorizontalCards != false) {
      return ArrayList()
    }

    return tourIds
  }

  /**
   * Horizontal cards need the experiment, the current site in its allow-list, and either split
   * home or collapsable matches allowed for this site.
   */
  private fun showHorizontalCards(): Boolean? {
    val ev = "should_show_horizontal_cards_at_bottom"
    val isHorizontalCardsEnabled = getBooleanExperiment(
      ev = ev,
      key = "value",
    )
    val wlsId = activeGameConfig.wlsId
    val siteIds = getStringExperiment(ev = ev, key = "horizontal_cards_allowed_site_ids")
    val allowedSiteIds = listOf(*siteIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())

    // The || short-circuits, so collapsable-matches values are not read, and not recorded, when
    // split home is allowed.
    return isHorizontalCardsEnabled && allowedSiteIds.contains(wlsId) &&
      (isSplitHomeAllowed() || isCollapsableMatchesAllowed() == true)
  }

  /**
   * Same checks as the collapsable branch of collapsableMatchesPageSize, plus the offers site
   * allow-list.
   */
  private fun isCollapsableMatchesAllowed(): Boolean? {
    val ev = "should_show_offers_on_home"
    val isShowHomeCollapsableEnabled = getBooleanExperiment(
      ev = ev,
      key = "show_home_collapsable_matches",
    )
    val shouldShowCollapseCards = isShowHomeCollapsableEnabled &&
      getBooleanFlag(key = "should_show_collapsable_matches")
    val siteIds = getStringExperiment(ev = ev, key = "offers_on_home_allowed_site_ids")
    val wlsId = activeGameConfig.wlsId
    val isSiteAllowed = listOf(*siteIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
      .contains(wlsId)

    return shouldShowCollapseCards && isSiteAllowed
  }

  /**
   * Split home is allowed only when the experiment, the app flag and the site allow-list all
   * agree.
   */
  private fun isSplitHomeAllowed(): Boolean {
    val ev = "should_show_split_home"
    val isSplitHomeEnabled = getBooleanExperiment(
      ev = ev,
      key = "value",
    )
    val isSplitHome = isSplitHomeEnabled && getBooleanFlag(key = "should_show_split_home")
    val allowedSiteIds = getStringExperiment(ev = ev, key = "allowedSiteIds")
    val wlsId = activeGameConfig.wlsId
    val isSiteAllowed = listOf(*allowedSiteIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
      .contains(wlsId)

    return isSplitHome && isSiteAllowed
  }

  /**
   * Rereads every recorded experiment key and compares it with its first recorded value. It stops
   * at the first mismatch, reports it and returns true; nothing recorded means false.
   */
  private fun hasExperimentDiff(): Boolean {
    cache.forEach { (ev, cached) ->
      synchronized(this) { HashMap(cached) }.forEach { (key, experiment) ->
        val isDiff = when (experiment.type) {
          PrefetchExperimentTypes.BOOLEAN -> {
            // These rereads pass no useCache argument, unlike the recording getters.
            serviceProvider.experimentManager.remoteConfig.getBoolean(
              ev = ev,
              key = key,
            ) != experiment.value as Boolean
          }
          PrefetchExperimentTypes.STRING -> {
            serviceProvider.experimentManager.remoteConfig.getString(
              ev = ev,
              key = key,
            ) != experiment.value as String
          }
          PrefetchExperimentTypes.DOUBLE -> {
            serviceProvider.experimentManager.remoteConfig.getDouble(
              ev = ev,
              key = key,
            ) != experiment.value as Double
          }
          PrefetchExperimentTypes.LONG -> {
            serviceProvider.experimentManager.remoteConfig.getLong(
              ev = ev,
              key = key,
            ) != experiment.value as Long
          }
          // Gson's JsonObject equality compares members, so a blob with the same content counts as
          // unchanged. A failed cast or read counts as a change.
          PrefetchExperimentTypes.BLOB -> {
            try {
              experiment.value as JsonObject !=
                (serviceProvider.experimentManager.remoteConfig.getJsonObject(
                  ev = ev,
                ) ?: JsonObject())
            } catch (e: Exception) {
              true
            }
          }
        }
        if (isDiff) {
          // The reported name joins the experiment and the key, such as "filters_on_home.value".
          sendDiffEvent(false, "$ev.$key")
          // Returning from inside forEach exits hasExperimentDiff itself, because forEach is
          // inline.
          return true
        }
      }
    }
    return false
  }

  /**
   * Same first-mismatch scan over the app flags. Only BOOLEAN and DOUBLE entries are ever recorded
   * here, and BLOB is treated as never changed.
   */
  private fun hasFlagDiff(): Boolean {
    experiments.forEach { (key, experiment) ->
      val isDiff = when (experiment.type) {
        PrefetchExperimentTypes.BOOLEAN -> appService.getBoolean(key) != experiment.value as Boolean
        PrefetchExperimentTypes.STRING -> appService.getString(key) != experiment.value as String
        PrefetchExperimentTypes.DOUBLE -> appService.getDouble(key) != experiment.value as Double
        PrefetchExperimentTypes.LONG -> appService.getLong(key) != experiment.value as Long
        else -> false
      }
      if (isDiff) {
        sendDiffEvent(true, key)
        return true
      }
    }
    return false
  }

  /**
   * runSafely wraps the tracking call. hasFlagDiff and hasExperimentDiff return true right after
   * this call whether or not the event was tracked.
   */
  private fun sendDiffEvent(isFeatureFlag: Boolean, diffFlagName: String) {
    runSafely {
      trackEvent(SendDiffEventMessage(DiffFlagName(diffFlagName), FeatureFlag(isFeatureFlag)))
    }
  }

  /**
   * Flags are checked first. If a flag differs, the experiment scan is skipped and only one diff
   * event is sent.
   */
  fun hasPrefetchDataChanged() = hasFlagDiff() || hasExperimentDiff()

  /**
   * Builds the newer upcoming-matches request: page 1, page size from a flag, and the section
   * experiments from upcomingExperiments.
   */
  fun getUpcomingMatchesQuery(): HomeRequestBuilder<OperationData<HomeUpcomingMatchesQuery.Data>> {
    return httpClient.api.homeUpcomingMatches(
      siteSlug = activeGameConfig.wlsSlug,
      siteId = toIntOrDefault(activeGameConfig.wlsId, 0),
      pageNumber = 1,
      marketingVariant = personalisationVariant.ifEmpty { null },
      showMarqueePlayers = showMarqueePlayers,
      pageSize = getUpcomingMatchesDefaultPageSize(),
      experiments = upcomingExperiments,
      groupName = tourPillsPersonalisationVariant,
    )
  }

  /**
   * Reread on every access from the tour-pills experiment.
   */
  private val isPreselected get() = getBooleanExperiment(
    ev = "should_show_tour_pills",
    key = "is_preselected",
  )

  /**
   * Takes no site or experiment input, so building it records nothing for the diff checks.
   */
  fun getMyMatchesCarouselQuery(): HomeRequestBuilder<OperationData<HomeMyMatchesCarouselQuery.Data>> {
    return httpClient.api.homeMyMatchesCarousel(
      userId = null,
    )
  }

  /**
   * Shares the tour-pills variant, the marquee players switch and the promotional media switch
   * with the other home queries.
   */
  fun getTourPillsQuery(): HomeRequestBuilder<OperationData<TourPillsQuery.Data>> {
    return httpClient.api.tourPills(
      siteSlug = activeGameConfig.wlsSlug,
      marketingVariant = tourPillsPersonalisationVariant,
      isPreselected = isPreselected,
      siteId = toIntOrDefault(activeGameConfig.wlsId, 0),
      showMarqueePlayers = showMarqueePlayers,
      showTourMedia = hasTourIdsForPromotional,
      slotType = listOf(SlotTypeFantasy.HOME),
    )
  }

  /**
   * Walks three levels of the layout tree: top-level SportsSelectorWrapper nodes, their
   * UpcomingMatches children, then each child's data "name". Example: a wrapper containing
   * UpcomingMatches with items named A and B gives ["A", "B"]. Null nodes and missing names are
   * skipped.
   */
  private fun getComponentNames(
    defaultLayout: Component,
  ): List<String> {
    val components = mutableListOf<String>()
    defaultLayout.components?.forEach { layout ->
      if (layout?.name == "SportsSelectorWrapper") {
        layout.components?.forEach { sport ->
          if (sport?.name == "UpcomingMatches") {
            sport.components?.forEach { item ->
              item?.data?.run {
                get("name")?.let {
                  components.add(it.toString())
                }
              }
            }
          }
        }
      }
    }

    return components
  }

  //Upcoming matches
  private fun getUpcomingMatchCategories(): List<HomeUpcomingMatchesCategory> {
    // The flag picks the built-in default layout. Otherwise the server-driven NewHome layout is
    // used, with the default passed as its fallback.
    val components = when (getBooleanFlag("should_show_default_new_home")) {
      true -> getComponentNames(getDefaultNewHomeLayout())
      false -> getComponentNames(
        SDUICampaignService.getInstance().getComponentLayout(
          "NewHome",
          getDefaultNewHomeLayout(),
          forceRefresh = false,
          ignoreStorage = false,
        ),
      )
    }
    // Keeps only the layout sections listed for the current sport slug in the enabled-sections
    // experiment.
    try {
      val whitelistedEnabledCategoriesJson = getJsonFromExperiment("new_home_upcoming_matches_enabled_sections")
      val enabledSectionsJson = whitelistedEnabledCategoriesJson?.getAsJsonObject("value")
      val wlsSlug = activeGameConfig.wlsSlug
      val categoriesList = enabledSectionsJson?.getAsJsonArray(wlsSlug)?.map {
        it.asString
      }
      // Example: components [A, B] with list [B, C] gives [B]. With list [C] the filter is empty,
      // so all of [A, B] is used. A missing or empty list, or any exception, also gives all
      // components.
      if (categoriesList.isNullOrEmpty()) {
        return components.map { HomeUpcomingMatchesCategory.safeValueOf(it) }
      } else {
        val filteredList = components.filter { categoriesList.contains(it) }
        if (filteredList.isEmpty()) {
          return components.map { HomeUpcomingMatchesCategory.safeValueOf(it) }
        } else {
          return filteredList.map { HomeUpcomingMatchesCategory.safeValueOf(it) }
        }
      }
    } catch (e: Exception) {}
    return components.map { HomeUpcomingMatchesCategory.safeValueOf(it) }
  }

  /**
   * The flag is recorded as a double in the flag baseline and converted to an int for the request.
   */
  private fun getUpcomingMatchesDefaultPageSize(): Int {
    val upcomingMatchesDefaultPageSize = getDoubleFlag("new_home_upcoming_matches_default_page_size")
    return convertDoubleToInt(upcomingMatchesDefaultPageSize)
  }

  private val isRollingWindowEnabled get() = getBooleanExperiment(
    ev = "should_pin_rst_matches",
    key = "value",
  )
  /**
   * All three section-config values are stored as doubles in the experiment and converted to ints
   * here.
   */
  private val minUpcomingTours: Int
    get() = convertDoubleToInt(
      getDoubleExperiment(
        ev = "new_home_upcoming_matches_section_config",
        key = "min_upcoming_tours",
      ),
    )

  private val minUpcomingMatches: Int
    get() = convertDoubleToInt(
      getDoubleExperiment(
        ev = "new_home_upcoming_matches_section_config",
        key = "min_upcoming_matches",
      ),
    )

  private val rollingWindowInHours: Int
    get() = convertDoubleToInt(
      getDoubleExperiment(
        ev = "new_home_upcoming_matches_section_config",
        key = "upcoming_rolling_window_in_hours",
      ),
    )

  /**
   * The default group is on only when tour pills are shown and the preselected experiment is true.
   */
  private fun isDefaultGroupEnabled(): Boolean {
    val pillsShown = shouldShowTourPills()
    val preselected = isPreselected
    return pillsShown && preselected
  }

  /**
   * Each access rebuilds the experiments input, which rereads the layout, the category filter and
   * every section-config value.
   */
  private val upcomingExperiments: HomeUpcomingMatchesQueryExperiments
    get() {
      // Read before the constructor call, so the rolling-window experiment is recorded ahead of
      // the section config values.
      val isRollingWindowSystemEnabled = isRollingWindowEnabled
      return HomeUpcomingMatchesQueryExperiments(
        homeUpcomingMatchesCategories = getUpcomingMatchCategories(),
        minUpcomingMatches = setMetadata.Instrument(minUpcomingMatches),
        defaultTours = setMetadata.Instrument(minUpcomingTours),
        isDefaultGroupEnabled = setMetadata.Instrument(isDefaultGroupEnabled()),
        isRollingWindowSystemEnabled = setMetadata.Instrument(isRollingWindowSystemEnabled),
        rollingWindowHours = setMetadata.Instrument(rollingWindowInHours),
      )
    }

  private val tourPillsPersonalisationVariant
    get() = getStringExperiment(
      ev = "should_show_tour_pills",
      key = "tour_pills_personalization_variant",
    )

  /**
   * Tour pills need the app flag and the experiment of the same name, both true.
   */
  private fun shouldShowTourPills(): Boolean {
    val ev = "should_show_tour_pills"
    val pillsFlag = getBooleanFlag(key = ev)
    val pillsExp = getBooleanExperiment(
      ev = ev,
      key = "value",
    )

    return pillsFlag && pillsExp
  }

  /**
   * Tags each recorded baseline value with the read method needed to fetch it again. LONG is
   * handled in both diff checks but is never recorded by the getters shown.
   */
  enum class PrefetchExperimentTypes {
    BOOLEAN,
    STRING,
    DOUBLE,
    LONG,
    BLOB,
  }
}
