/*
 * Reports app-install attribution by taking the attribution SDK's conversion data and splitting it
 * on whether it has a "data_type" key. It stores the payload as the current campaign data, opens
 * or caches the deep link it carries, and sends postback, attribution, install-source and UTM
 * events through deepLinkingFeature. campaignStorage is the shared state: each applied payload
 * replaces it and pushes it to appFeature, and the getters and event builders read it afterwards.
 * conversionDataReceived turns true after the first payload without "data_type", and from then on
 * time_since_launch is no longer added to events.
 */
package core

import app.DeepLinkRouter as DeepLinkingFeature
import com.app.dream11.dream11.UTMParams
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.EventCategory
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import java.util.Locale
import common.TaskRunner
import io.reactivex.schedulers.Schedulers
import o.AppFeature
import o.LoginFeature
import o.Optional
import o.`TextViewCompat$Api17Impl`
import o.UtmSource
import o.UtmTerm

class AttributionManager(
  val appFeature: AppFeature,
  private val loginFeature: LoginFeature,
  val deepLinkingFeature: DeepLinkingFeature,
) {
  private val defaultValue = ""
  private val deepLinkHelper = DeepLinkHelper()
  /**
   * Resolved on first access, which already happens in init, so appFeature.attributionSdk must be
   * usable when this object is constructed.
   */
  private val attributionSdk by lazy { appFeature.attributionSdk }

  // time_since_launch is only reported until the first organic-style payload has been handled
  private var conversionDataReceived = false
  /**
   * Starts with an empty map and is replaced on every applyConversionData call; every replacement
   * is also handed to appFeature.setAppsFlyerData.
   */
  var campaignStorage: AppsFlyerData
    private set

  init {
    campaignStorage = AppsFlyerData(
      HashMap<String, String>(),
      attributionSdk.isFirstRun(EventTracker.APPSFLYER),
      attributionSdk.isRegistered(EventTracker.APPSFLYER),
    )
    appFeature.setAppsFlyerData(campaignStorage)
  }

  /**
   * Must be called to start reporting; nothing is read from the SDK until then.
   */
  fun observeAttribution() {
    val promise = attributionSdk.getConversionData(EventTracker.APPSFLYER)
      .`$values`(Schedulers.io())
    promise.Instrument {
      // A "data_type" payload only becomes campaign data when attribution deep links are enabled
      // or af_adset contains the checked path, but it always yields a UTM event.
      if(it.containsKey("data_type")) {
        if(appFeature.isAttributionDeepLinkEnabled) {
          applyConversionData(it)
        } else if(it["af_adset"]?.contains("alneren/offers") == true) {
          applyConversionData(it)
        }
        instrumentMap(it)
      } else {
        // Order matters: campaign data is applied first so the events below read the new
        // campaignStorage, and the flag is set last so this payload still gets time_since_launch.
        applyConversionData(it)
        sendAppsFlyerPostback(it, attributionSdk.getLaunchTime(EventTracker.APPSFLYER))
        sendAttributionData(attributionSdk.getLaunchTime(EventTracker.APPSFLYER))
        reportInstallSource()
        conversionDataReceived = true
      }
    }
  }

  /**
   * When neither pid nor media_source is present, the keys are taken from the query parameters of
   * the "link" entry instead; pid wins over media_source when both exist.
   */
  private fun instrumentMap(config: Map<String, String>) {
    var instrumentMap = config
    if(!instrumentMap.containsKey("pid") && !instrumentMap.containsKey("media_source")) {
      instrumentMap = LinkUtils.getQueryParams(instrumentMap["link"])
    }

    trackUtmParams(
      atr = if(instrumentMap.containsKey("pid")) instrumentMap["pid"] else instrumentMap["media_source"],
      campaign = instrumentMap["af_adset"],
      adGroup = instrumentMap["c"],
      ad = instrumentMap["af_ad"],
      lsqRefId = instrumentMap["af_siteid"],
    )
  }

  /**
   * Every payload entry becomes an event property; any exception is printed and swallowed so the
   * remaining steps in observeAttribution still run.
   */
  private fun sendAppsFlyerPostback(config: Map<String, String>, launchTime: Long) {
    try {
      val events: NewEvents = NewEvents("Appsflyer Postback Call", EventCategory.`$UNKNOWN`)
        .addProperty("User Registered", RegistrationChecker().isUserRegistered())
        .addProperty("metaData", campaignStorage.metaData)
      for((k, v) in config) {
        events.addProperty(k, v)
      }
      if(!conversionDataReceived) {
        // Example: launchTime 1000 and current time 4500 give time_since_launch 3500 milliseconds.
        events.addProperty("time_since_launch", System.currentTimeMillis() - launchTime)
      }
      deepLinkingFeature.trackEvent(events, EventTracker.IN_HOUSE)
    } catch(e: Exception) {
      e.printStackTrace()
    }
  }

  private fun sendAttributionData(launchTime: Long) {
    // Sent at most once: skipped unless the data is attributed, and marked as sent on appFeature
    // only after it has gone to every tracker.
    if(!campaignStorage.isAttributed || appFeature.isAttributionEventSent) return

    val events: NewEvents = NewEvents("AppsFlyer Attribution Data Received", EventCategory.`$UNKNOWN`)
      .addProperty("User Registered", RegistrationChecker().isUserRegistered())
      .addProperty("metaData", campaignStorage.metaData)

    if(!conversionDataReceived) {
      events.addProperty("time_since_launch", System.currentTimeMillis() - launchTime)
    }
    deepLinkingFeature.trackEvent(events, *EventTracker.values())
    appFeature.setAttributionEventSent(true)
  }

  private fun reportInstallSource() {
    try {
      // Install source is reported only on a first run; failures are printed and ignored.
      if(campaignStorage.isFirstRun) {
        // Positional mapping: media becomes source, adSet becomes medium, campaign stays campaign,
        // and ad becomes content.
        trackInstallSource(getMedia(), getAdSet(), getCampaign(), getAd(), getInstallTime(), false)
      }
    } catch(e: Exception) {
      e.printStackTrace()
    }
  }

  private fun trackInstallSource(
    source: String,
    medium: String,
    campaign: String,
    content: String,
    installTime: String,
    isFromApi: Boolean,
  ) {
    TaskRunner.execute {
      val events: NewEvents = NewEvents("AppInstallSource", EventCategory.`$UNKNOWN`)
        .addProperty("install_source", source)
        .addProperty("install_medium", medium)
        .addProperty("install_campaign", campaign)
        .addProperty("install_content", content)
        .addProperty("installTime", installTime)
        .addProperty("api", isFromApi)
        .addProperty("AppsFlyerID", campaignStorage.appsFlyerId)
      deepLinkingFeature.trackEvent(events, *EventTracker.values())
    }
  }

  private fun trackUtmParams(
    atr: String?,
    campaign: String?,
    adGroup: String?,
    ad: String?,
    lsqRefId: String?,
  ) {
    TaskRunner.execute {
      // Parameters cross over here: adGroup (key "c") fills the campaign, campaign (af_adset)
      // fills the medium, and lsqRefId (af_siteid) fills the term; any null becomes an empty
      // string.
      deepLinkingFeature.trackEvent(
        UtmEvent(
          campaign = UtmCampaign(adGroup ?: ""),
          content = UtmContent(ad ?: ""),
          medium = UtmMedium(campaign ?: ""),
          source = UtmSource(atr ?: ""),
          term = UtmTerm(lsqRefId ?: ""),
        ),
      )
    }
  }

  private fun applyConversionData(map: Map<String, String>) {
    // First-run and registered flags are re-read from the SDK on each call rather than copied from
    // the previous data.
    campaignStorage = AppsFlyerData(
      map,
      attributionSdk.isFirstRun(EventTracker.APPSFLYER),
      attributionSdk.isRegistered(EventTracker.APPSFLYER),
    )
    appFeature.setAppsFlyerData(campaignStorage)
    val deepLink = DeepLinkHelper.getDeepLinkUrlFromAppsFlyer(map)
    // isDeepLinkHandlingEnabled returns true, so this condition is always false and the else
    // branch runs.
    if(!isDeepLinkHandlingEnabled() && (!deepLinkHelper.isLoginRequired(deepLink) || isUserLoggedIn())) {
      if(deepLink.isNotEmpty()) {
        appFeature.utmParamsStore.save(createUtmParams(deepLink, appFeature.launchSource))
      }
    } else {
      // The site link is taken from the ad set, not from the deep link.
      handleSiteLink(campaignStorage.adSet)
      // The deep link is opened even when empty, but only a non-blank one is cached.
      openDeepLink(DeepLinkData(deepLink, true))
      if(deepLink.isNotBlank()) {
        DeepLinkCache.store(deepLink)
      }
    }
  }

  fun createUtmParams(deepLink: String?, source: String?): UTMParams {
    return UTMParams(deepLink, null, source, campaignStorage)
  }

  private fun openDeepLink(data: DeepLinkData) {
    deepLinkingFeature.openDeepLink(data)
  }

  // Resolves the site id for a game id embedded in the link and stores it on the app feature
  private fun handleSiteLink(dlink: String?) {
    // A null ad set means there is no site id to resolve.
    if(dlink == null) return
    try {
      // The lowercased copy is used only for this check; extractGameId receives the original text
      // and searches for "gameid_" case-sensitively.
      if(deepLinkHelper.isSiteLink(dlink.lowercase(Locale.getDefault()))) {
        extractGameId(dlink).`$values`(Schedulers.io())
          .`ag$a` { executeForSiteId(it) }
          .invoke { appFeature.setSiteId(it) }
          .invoke()
      }
    } catch(e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Without a game id the default site id is used; with one, a missing game config records that id
   * on appFeature and falls back to the default site id, and a found config supplies its wlsId.
   */
  private fun executeForSiteId(gameId: Optional<String>): `TextViewCompat$Api17Impl`<String> {
    return when {
      gameId.isEmpty() -> `TextViewCompat$Api17Impl`.Instrument(getDefaultSiteId())
      else -> gameById(gameId.get())
        .invoke { gameConfig ->
          if(gameConfig.isEmpty()) {
            appFeature.setGameId(gameId.get())
          }
        }
        .values { gameConfig ->
          gameConfig.let {
            if(it.isEmpty()) getDefaultSiteId() else it.get().wlsId
          }
        }
    }
  }

  private fun gameById(gameId: String): `TextViewCompat$Api17Impl`<Optional<GameConfig>> {
    // The lookup result is wrapped in Optional so that a missing game shows up as an empty value.
    return `TextViewCompat$Api17Impl`.Instrument(Optional(deepLinkingFeature.getGameByGameId(gameId)))
  }

  private fun getMedia(): String {
    return if(campaignStorage.media != null) {
      campaignStorage.media
    } else {
      defaultValue
    }
  }

  private fun getAdSet(): String {
    return if(campaignStorage.adSet != null) {
      campaignStorage.adSet
    } else {
      defaultValue
    }
  }

  private fun getCampaign(): String {
    return if(campaignStorage.campaign != null) {
      campaignStorage.campaign
    } else {
      defaultValue
    }
  }

  private fun getAd(): String {
    // Unlike the other getters, this one checks with LinkUtils.isEmpty instead of a plain null
    // test.
    return if(!LinkUtils.isEmpty(campaignStorage.ad)) {
      campaignStorage.ad
    } else {
      defaultValue
    }
  }

  fun getInstallTime(): String {
    return if(campaignStorage.installTime != null) {
      campaignStorage.installTime
    } else {
      defaultValue
    }
  }

  // Falls back to site "1" when no usable site id is set
  private fun getDefaultSiteId(): String {
    // Example: siteId "7" returns "7", while null, "" or "0" return "1".
    return if(appFeature.siteId != null && appFeature.siteId.isNotEmpty() && !"0".equals(appFeature.siteId, ignoreCase = true)) {
      appFeature.siteId
    } else {
      "1"
    }
  }

  fun isUserLoggedIn(): Boolean {
    return loginFeature.isUserLoggedIn()
  }

  companion object {
    // Takes the last "_"-separated part after "gameid_" as the game id
    private fun extractGameId(dlink: String): `TextViewCompat$Api17Impl`<Optional<String>> {
      // Example: "abc_gameid_42" becomes "gameid_42", which splits into ["gameid", "42"] and
      // yields "42"; "gameid_12_x" yields "x".
      return if(dlink.indexOf("gameid_") >= 0) {
        val gameId = dlink.substring(dlink.indexOf("gameid_")).split("_".toRegex()).toTypedArray()
        `TextViewCompat$Api17Impl`.Instrument(Optional(gameId[gameId.size - 1]))
      } else {
        `TextViewCompat$Api17Impl`.Instrument(Optional(null as String?))
      }
    }

    private fun isDeepLinkHandlingEnabled(): Boolean {
      // Fixed to true, which decides the branch taken in applyConversionData.
      return true
    }
  }
}
