/*
 * Exposes attribution and analytics calls to React Native JavaScript. The UTM getters resolve a
 * Promise with campaign values read from the session helper at call time, so JS always sees the
 * current session state. Event and screen calls route to trackers chosen by service name through
 * getEventTracker, which trackEvent and logScreenName both use. The remaining calls resolve device
 * identifiers or fetch a referral link.
 */
package com.app.dream11.react

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import com.garmeza.react.bridge.D11ReactNativeAttributionModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import common.AnalyticsProvider
import common.toPropertiesMap
import java.lang.ref.WeakReference

class D11ReactNativeAttributionModuleImpl(reactApplicationContext: ReactApplicationContext) :
  D11ReactNativeAttributionModule(reactApplicationContext) {
  companion object {
    /**
     * Every constructed instance reassigns this, so it points at the context of the most recently
     * created module, and the weak reference lets that context be collected.
     */
    lateinit var reactApplication: WeakReference<ReactApplicationContext>
    const val name = "Dream11ReactAttributionBridge"
    const val TAG = "ATTRIBUTION "
  }

  override fun getName(): String {
    return "D11AttributionModule"
  }

  init {
    reactApplication = WeakReference(reactApplicationContext)
    reactApplication.get()
  }

  @ReactMethod
  override fun utmSource(callback: Promise) {
    callback.resolve(DreamApplication.invoke().sessionHelper.campaignParams.utmSource)
  }

  @ReactMethod
  override fun utmCampaign(callback: Promise) {
    callback.resolve(DreamApplication.invoke().sessionHelper.campaignParams.utmCampaign)
  }

  @ReactMethod
  override fun utmContent(callback: Promise) {
    callback.resolve(DreamApplication.invoke().sessionHelper.campaignParams.utmContent)
  }

  @ReactMethod
  override fun utmTerm(callback: Promise) {
    callback.resolve(DreamApplication.invoke().sessionHelper.campaignParams.utmTerm)
  }

  @ReactMethod
  override fun utmMedium(callback: Promise) {
    callback.resolve(DreamApplication.invoke().sessionHelper.campaignParams.utmMedium)
  }

  @ReactMethod
  override fun utmRetarget(callback: Promise) {
    // Resolves with the campaign value, the same field utmCampaign returns; utmRetargetContent
    // likewise mirrors utmContent.
    callback.resolve(DreamApplication.invoke().sessionHelper.campaignParams.utmCampaign)
  }

  @ReactMethod
  override fun utmRetargetContent(callback: Promise) {
    callback.resolve(DreamApplication.invoke().sessionHelper.campaignParams.utmContent)
  }

  @ReactMethod
  override fun trackEvent(
    name: String,
    properties: ReadableMap,
    array: ReadableArray?
  ) {
    // A null or empty service list goes to the application-level trackEvent with the whole
    // property map; otherwise each listed service gets its own event.
    if (array != null && array.size() > 0) {
      // Null entries are dropped and each remaining entry is mapped through getEventTracker, so
      // ["firebase", "firebase"] sends the event twice and an unknown name goes to AppsFlyer.
      array.toArrayList().filterNotNull().forEach { service ->
        AnalyticsProvider.invoke().application
          .tracker.track(
            getEventTracker(service.toString()),
            NewEvents(name).apply {
              // A new event is built for each service, and every property value is flattened with
              // toString, so numbers, booleans and nested maps reach the tracker as strings.
              properties.entryIterator.forEach {
                addProperty(it.key, it.value.toString())
              }
            }
          )
      }
    } else {
      AnalyticsProvider.invoke().application
        .trackEvent(
          name,
          properties.toPropertiesMap()
        )
    }
  }

  @ReactMethod
  override fun performSetup() {
    AnalyticsProvider.invoke().application.tracker.setup()
  }

  @ReactMethod
  override fun performLogoutOn(services: ReadableArray) {
    AnalyticsProvider.invoke().application.tracker.logout()
  }

  @ReactMethod
  override fun appsFlyereferralLink(callback: Promise){
    // Reads the stored referral code, falling back to an empty string when none is saved, and
    // passes it to the referral link fetch.
    val referral =
      ServiceFactory.invoke().device.get().database.storage.getString("referral_code", "")
    // The Promise resolves with the emitted link or rejects with the error; because of the ?., the
    // subscription happens only when the fetch returns a stream.
    ServiceFactory.invoke().eventServicesManager.get().fetchReferralLink(referral)?.subscribe(
      { s : String ->
        callback.resolve(s)
      },
      { throwable : Throwable? ->
        callback.reject(throwable)
      }
    )
  }

  @ReactMethod
  override fun logScreenName(screenName: String, services: ReadableArray) {
    // Unlike trackEvent, an empty service list logs nothing here.
    if (services.size() > 0) {
      services.toArrayList().filterNotNull().forEach { service ->
        AnalyticsProvider.invoke().application
          .tracker.trackScreen(getEventTracker(service.toString()), screenName)
      }
    }
  }


  @ReactMethod
  override fun getUTMParamsdictionaryValue(callback: Promise) {
    // Packs the five UTM values under snake_case keys into one map, so JS gets them in a single
    // call instead of five getter calls.
    val params = WritableNativeMap().apply {
      putString("utm_source", DreamApplication.invoke().sessionHelper.campaignParams.utmSource)
      putString("utm_campaign", DreamApplication.invoke().sessionHelper.campaignParams.utmCampaign)
      putString("utm_content", DreamApplication.invoke().sessionHelper.campaignParams.utmContent)
      putString("utm_term", DreamApplication.invoke().sessionHelper.campaignParams.utmTerm)
      putString("utm_medium", DreamApplication.invoke().sessionHelper.campaignParams.utmMedium)
    }
    callback.resolve(params)
  }

  @ReactMethod
  override fun getUTMParamsdictionaryValueForLogin(callback: Promise) {
    val params = WritableNativeMap().apply {
      // utm_retarget carries the campaign value and utm_retarget_content carries the content
      // value, matching utmRetarget and utmRetargetContent.
      putString("utm_retarget", DreamApplication.invoke().sessionHelper.campaignParams.utmCampaign)
      putString(
        "utm_retarget_content",
        DreamApplication.invoke().sessionHelper.campaignParams.utmContent
      )
    }
    callback.resolve(params)
  }

  @ReactMethod
  override fun getAppsFlyerUID(callback: Promise) {
    callback.resolve(AnalyticsProvider.invoke().application.tracker.getAppsFlyerUid())
  }

  @ReactMethod
  override fun uniqueDeviceID(callback: Promise) {
    callback.resolve(AnalyticsProvider.invoke().application.uniqueDeviceID)
  }

  // Unknown or missing service names fall back to AppsFlyer
  fun getEventTracker(tracker: String?): EventTracker {
    // Matching is exact and case-sensitive, so "Firebase" falls to the else branch and yields
    // APPSFLYER, while "d11Analytics" selects IN_HOUSE.
    return when (tracker) {
      "appsflyer" -> EventTracker.APPSFLYER
      "clevertap" -> EventTracker.CLEVERTAP
      "firebase" -> EventTracker.FIREBASE
      "d11Analytics" -> EventTracker.IN_HOUSE
      "crashlytics" -> EventTracker.FIREBASE_CRASHLYTICS
      else -> EventTracker.APPSFLYER
    }
  }
}
