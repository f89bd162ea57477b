/*
 * Picks the server-driven UI campaign, and with it the component template, that a screen should
 * show, and falls back to a default the caller supplies. getComponentLayout wraps the default
 * component in a placeholder campaign and hands off to getCampaign. getCampaign checks the feature
 * flag first, then an in-memory cache keyed by name and alias, then the campaigns loaded from
 * CampaignStorage, which it scans through findCampaignByComponentName. Most paths send a layout
 * event naming where the result came from. Exceptions are reported as error events and turn into
 * the default. The cache belongs to one process-wide instance and lasts until clearSDUIStorage is
 * called.
 */
package com.app.dream11.sdui

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.integration.EventTracker
import o.AppFeature
import o.CampaignStorage
import shared.ComponentName
import shared.ErrorDescription
import o.ErrorMessage
import shared.ErrorPlatform
import o.ErrorReport
import shared.ErrorTitle
import o.FeatureRegistry as FeatureComponentHolder
import o.FeatureFlag
import shared.ForceRefresh
import shared.FoundComponentEvent
import shared.GetLayoutEvent
import shared.LayoutSource
import shared.TimeProvider
import shared.recordException
import shared.toEventPublisher

class SDUICampaignService private constructor() {

  /**
   * Holds campaigns already resolved, keyed as "name_alias". Only getCampaign fills it and only
   * clearSDUIStorage empties it.
   */
  private val accessedComponentsMap: MutableMap<String, Campaign> = mutableMapOf()

  fun clearSDUIStorage() {
    accessedComponentsMap.clear()
  }

  /**
   * Resolved on first access. Its stringKeys flag decides whether any stored campaign is used at
   * all.
   */
  private val appFeature: AppFeature by lazy {
    FeatureComponentHolder.getInstance().getAppFeature()
  }

  private fun emitGetLayoutEvent(
    componentName: String,
    forceRefresh: Boolean,
    source: String,
  ) {
    ServiceFactory.get()
      .getCoreComponent()
      .getEventWorker()
      .send(
        event = GetLayoutEvent(
          componentName = ComponentName(componentName),
          source = LayoutSource(source),
          forceRefresh = ForceRefresh(forceRefresh),
          featureEnabled = FeatureFlag(appFeature.stringKeys),
        ),
        stream = ServiceFactory.get().getCoreComponent().getGameConfigService()
          .trackingKey,
        eventPublisher = EventTracker.IN_HOUSE.toEventPublisher(),
      )
  }

  private fun emitErrorEvent(
    exception: Exception,
    errorTitle: String,
    errorDescription: String,
  ) {
    ServiceFactory.get()
      .getCoreComponent()
      .getEventWorker()
      .send(
        event = ErrorReport(
          title = ErrorTitle(errorTitle),
          description = ErrorMessage(exception.toString()),
          suggestion = ErrorDescription(errorDescription),
          domain = ErrorPlatform("Android-Native"),
        ),
        stream = ServiceFactory.get().getCoreComponent().getGameConfigService()
          .trackingKey,
        eventPublisher = EventTracker.IN_HOUSE.toEventPublisher(),
      )

    exception.recordException()
  }

  fun getCampaign(
    componentName: String,
    defaultCampaign: Campaign,
    componentAlias: String = "",
    forceRefresh: Boolean = false,
    ignoreStorage: Boolean = false,
  ): Campaign {
    try {
      // With the flag off, no lookup happens and the event's source is "default".
      if (!appFeature.stringKeys) {
        emitGetLayoutEvent(componentName, forceRefresh, "default")
        return defaultCampaign
      }
      // For example, name "banner" with the default empty alias gives key "banner_", which is
      // cached separately from "banner_top".
      val storageKey = "${componentName}_$componentAlias"
      // forceRefresh skips only the cache read, so a campaign found below still overwrites the
      // cache entry.
      if (!forceRefresh) {
        accessedComponentsMap[storageKey]?.let {
          emitGetLayoutEvent(componentName, forceRefresh, "cached")
          return it
        }
      }
      val found =
        findCampaignByComponentName(CampaignStorage.loadCampaigns(), componentName, componentAlias)
      // When nothing matches, no layout event is sent and control falls through to return the
      // default.
      if (found != null) {
        // With ignoreStorage the campaign is returned without caching or reporting it.
        if (ignoreStorage) return found
        accessedComponentsMap[storageKey] =
          found
        emitGetLayoutEvent(componentName, forceRefresh, "storage")
        return found
      }
    } catch (exception: Exception) {
      // Failures while loading, matching or sending events are reported and swallowed, so the
      // caller still gets the default.
      emitErrorEvent(
        exception,
        "Native SDUI: Error in getComponentLayout",
        "Error occurred while retrieving a component by name from the list of components.",
      )
    }
    return defaultCampaign
  }

  fun getComponentLayout(
    componentName: String,
    defaultComponent: Component,
    componentAlias: String = "",
    forceRefresh: Boolean = false,
    ignoreStorage: Boolean = false,
  ): Component {
    val campaign =
      getCampaign(
        componentName = componentName,
        defaultCampaign = getDefaultCampaign(defaultComponent),
        componentAlias = componentAlias,
        forceRefresh = forceRefresh,
        ignoreStorage = ignoreStorage,
      )
    val currentTimestamp = TimeProvider.currentTimeMillis()
    campaign.endTime
    // An endTime of 0 means no expiry; the placeholder campaign uses 0 for this reason. Otherwise,
    // once the current time is past endTime, the caller's default is returned, even for a cached
    // campaign.
    if (campaign.endTime != 0L &&
      currentTimestamp > campaign.endTime
    ) {
      return defaultComponent
    }
    return campaign.template
  }

  private fun getDefaultCampaign(defaultComponent: Component): Campaign {
    // Zero ids and times with empty names; an endTime of 0 keeps this placeholder from ever
    // counting as expired.
    return Campaign(
      id = 0L,
      name = "",
      startTime = 0L,
      endTime = 0L,
      templateId = 0L,
      templateName = "",
      template = defaultComponent,
    )
  }

  /**
   * Finds the campaign whose template has the given component name and alias.
   *
   * @param componentName The name of the component to find.
   * @return The matching Campaign if found; otherwise, null.
   */
  private fun findCampaignByComponentName(
    allCampaigns: List<Campaign>,
    componentName: String,
    componentAlias: String,
  ): Campaign? {
    try {
      // The first match in list order wins, so duplicate campaigns for the same name and alias are
      // ignored after the first.
      val campaignFound = allCampaigns.firstOrNull {
        it.template.name == componentName &&
          isAliasContainAndMatching(
            it.template.data,
            componentAlias,
          )
      }
      // A found event is sent only on a match, before getCampaign sends its own layout event.
      campaignFound?.let {
        ServiceFactory.get().getCoreComponent().getEventWorker().send(
          event = FoundComponentEvent(ComponentName(componentName)),
          stream = ServiceFactory.get().getCoreComponent().getGameConfigService()
            .trackingKey,
          eventPublisher = EventTracker.IN_HOUSE.toEventPublisher(),
        )
      }
      return campaignFound
    } catch (exception: Exception) {
      emitErrorEvent(
        exception,
        "Native SDUI: Error in findComponentByName $componentName",
        "Error occurred while searching for a component by name in the list of components.",
      )
      return null
    }
  }

  // Data without a componentAlias entry matches any alias.
  private fun isAliasContainAndMatching(data: Map<String, Any>?, alias: String): Boolean {
    if (data != null && data.containsKey("componentAlias")) {
      // A null alias value becomes "null" through toString, so it matches only the alias "null".
      return data["componentAlias"].toString() == alias
    }
    return true
  }

  companion object {
    @Volatile
    private var instance: SDUICampaignService? = null

    /**
     * The volatile field lets the unlocked first read see a fully built instance. The second check
     * inside the lock stops two threads from each creating one.
     */
    fun getInstance(): SDUICampaignService = instance ?: synchronized(this) {
      instance ?: SDUICampaignService().also { instance = it }
    }
  }
}
