/*
 * Coordinates app startup and its analytics. It lazily builds the storage, app controller, feature
 * controller and device objects, and every method reaches them through the four getters, so each
 * object is created once and then shared. With these objects it starts the session, runs setup
 * flows, stores test-run extras from a launch intent, and sends install, device and init-time
 * events. Background work is handed to TaskRunner as the small function objects in this package,
 * and initialize starts the attribution fetch only while a one-time storage flag is still set.
 */
package o

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.ViewConfiguration
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.R
import com.app.dream11.model.NewEvents
import com.facebook.react.bridge.ReactApplicationContext
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit

object AppStartup {
  /**
   * XORed into every character that decodeString produces, together with the two fields below.
   */
  private val decodeKeyInt = -1175064784
  private val decodeKeyLong = 0L
  private val decodeKeyChar = '\u0000'

  /**
   * Each lazy runs its provider once, on first access, and keeps the result. The getters below
   * therefore return one shared instance, even though the controller providers build a new object
   * on every call.
   */
  private val storageLazy = lazy(ModelsProvider)
  private val appControllerLazy = lazy(SupportNavigateFactory)
  private val featureLazy = lazy(NightModeProvider)
  private val deviceLazy = lazy(DeviceProvider)

  @JvmStatic
  fun getStorage(): LocalStorage = storageLazy.value

  @JvmStatic
  fun getAppController(): AppController = appControllerLazy.value

  @JvmStatic
  fun getFeatureController(): FeatureController = featureLazy.value

  @JvmStatic
  fun getDevice(): DeviceInfo = deviceLazy.value

  /**
   * Always starts the session first. When the feature controller is active, it reports the app
   * opening and runs any pending startup action. It sets the home tag flag while fewer than three
   * sessions are counted (2 sets it, 3 does not) and runs the refresh action if one is due. The
   * early return means reset runs only when the feature is inactive.
   */
  @JvmStatic
  fun runStartupChecks() {
    AppServices.getInstance().sessionManager.startSession()
    if (getFeatureController().isActive) {
      getAppController().onAppOpened()
      if (getStorage().isStartupActionPending) {
        getFeatureController()
          .startupAction
          .invoke()
      }
      if (getStorage().sessionCount < 3) {
        getStorage().putBoolean("should_show_guru_home_tag", true)
      }
      if (getFeatureController().shouldRefresh()) {
        getFeatureController().refreshAction.invoke()
      }
      return
    }
    getFeatureController().reset()
  }

  /**
   * A setup flow runs only when setup is both incomplete and required. The session check chooses
   * guest or user preparation, and the three prepare steps run in entry, state, UI order before
   * run starts the flow.
   */
  @JvmStatic
  fun handleStartup() {
    val needsSetup = !getAppController().isSetupComplete && getAppController().isSetupRequired
    val hasSession = getAppController().hasUserSession()
    if (needsSetup) {
      val state = SetupFlowFactory.getInstance().newFlow()
      if (!hasSession) {
        state.prepareGuestEntry()
        state.prepareGuestState()
        state.prepareGuestUi()
      } else {
        state.prepareUserEntry()
        state.prepareUserState()
        state.prepareUserUi()
      }
      state.run()
    }
  }

  /**
   * Does nothing on release builds or when deviceId is missing, null or empty. Otherwise the
   * device id is always set. Storage, the two registries and the crash keys are written only on
   * automator or perf builds, and each optional extra is stored only when present.
   */
  @JvmStatic
  fun handleIntent(intent: Intent) {
    if (AppFlags.isReleaseBuild || !intent.hasExtra("deviceId")) return
    val id = intent.getStringExtra("deviceId")
    if (id.isNullOrEmpty()) return
    val tcId = intent.getStringExtra("testCaseId")
    val jenkinsId = intent.getStringExtra("jenkinsJobId")
    val isTestTypeMlOnEdge = intent.getStringExtra("isTestTypeMlOnEdge")
    val mlOnEdgePort = intent.getStringExtra("mlOnEdgePort")
    val mlOnEdgeHost = intent.getStringExtra("mlOnEdgeHost")
    getDevice()
      .setDeviceId(id)
    if (BuildVariant.isAutomatorBuild || BuildVariant.isPerfBuild) {
      getStorage().putString("deviceId", id)
      DeviceIdRegistry.register(id)
      TestRunRegistry.register(id)
      if (tcId != null) getStorage().putString("testCaseId", tcId)
      if (jenkinsId != null) {
        getStorage()
          .putString("jenkinsJobId", jenkinsId)
      }
      if (isTestTypeMlOnEdge != null) {
        getStorage()
          .putString("isTestTypeMlOnEdge", isTestTypeMlOnEdge)
      }
      if (mlOnEdgePort != null) getStorage().putString("mlOnEdgePort", mlOnEdgePort)
      if (mlOnEdgeHost != null) {
        getStorage()
          .putString("mlOnEdgeHost", mlOnEdgeHost)
      }
      setCustomKeys(tcId, jenkinsId)
    }
  }

  /**
   * Adds the test case and job ids as crash report keys and leaves out whichever is null.
   */
  private fun setCustomKeys(tcId: String?, jenkinsId: String?) {
    Firebase.crashlytics.setCustomKeys {
      if (tcId != null) {
        key("test_case_id", tcId)
      }
      if (jenkinsId != null) {
        key("jenkins_job_id", jenkinsId)
      }
    }
  }

  /**
   * Reads this package's info including its requested permissions. From API 33 the
   * PackageInfoFlags overload is used. The hex round trip below gives back the same
   * GET_PERMISSIONS value, widened to the long that PackageInfoFlags.of takes.
   */
  @JvmStatic
  fun getPackageInfo(activity: Activity): PackageInfo {
    val name = activity.packageName
    val pm: PackageManager = activity.packageManager
    return if (Build.VERSION.SDK_INT >= 33) {
      val hexaRadixPermission = Integer.parseInt(Integer.toHexString(PackageManager.GET_PERMISSIONS), 16)
      pm.getPackageInfo(name, PackageManager.PackageInfoFlags.of(hexaRadixPermission.toLong()))
    } else {
      pm.getPackageInfo(name, PackageManager.GET_PERMISSIONS)
    }
  }

  /**
   * Returns at once if any launch has been counted. On the first launch it marks FIRST_LAUNCH in
   * storage, and sends the install event only while the install event count is still zero.
   */
  fun trackFirstLaunch() {
    if (getAppController().launchCount != 0) return
    getStorage().putInt(StorageKeys.FIRST_LAUNCH, 1)
    if (getAppController().installEventCount == 0) {
      trackAppInstalled()
    }
  }

  /**
   * Builds an AppInstalled event from the device info and the attribution metadata. The device
   * property joins manufacturer and model name with a space, so "Acme" and "X1" give "Acme X1".
   */
  private fun trackAppInstalled() {
    val attributionMetadata = getAppController().attributionMetadata
    val deviceInfo = DreamApplication.getInstance().deviceInfo
    val events = getAppController().eventTracker
    val properties = NewEvents("AppInstalled")
    properties.addProperty(
      "platform",
      decodeString(
        charArrayOf(),
        charArrayOf(),
        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
        charArrayOf(),
        199242243 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
      ).intern()
    )
    properties.addProperty(
      "device",
      "${deviceInfo.manufacturer} ${deviceInfo.name}"
    )
    properties.addProperty(
      "appVersion",
      deviceInfo.appVersionName
    )
    properties.addProperty(
      "",
      deviceInfo.appVersionCode
    )
    properties.addProperty(
      "deviceFingerprint",
      deviceInfo.deviceId
    )
    properties.addProperty(
      "serviceProvider",
      deviceInfo.operatorName
    )
    properties.addProperty(
      "connectionType",
      deviceInfo.connectionType
    )
    properties.addProperty(
      "isFirstInstall",
      getAppController().isFirstInstall
    )
    properties.addProperty("attributionMetadata", attributionMetadata)
    events.trackEvent(properties)
  }

  /**
   * Sends a typed device info event with the same fields as the install event, each wrapped in its
   * own property object.
   */
  @JvmStatic
  fun trackDeviceInfo() {
    val attr = getAppController().attributionMetadata
    val device = DreamApplication.getInstance().deviceInfo
    val events = getAppController().eventTracker
    val appVersion = AppVersionProperty(device.appVersionName)
    val attribution = AttributionMetadataProperty(attr)
    val deviceName = DeviceProperty("${device.manufacturer} ${device.name}")
    val connectionType = ConnectionTypeProperty(device.connectionType)
    val deviceId = DeviceIdProperty(device.deviceId)
    val firstInstall = FirstInstallProperty(getAppController().isFirstInstall)
    val serviceProvider = ServiceProviderProperty(device.operatorName)
    events.trackEvent(
      DeviceInfoEvent(
        appVersion,
        attribution,
        connectionType,
        deviceName,
        deviceId,
        firstInstall,
        serviceProvider
      )
    )
  }

  /**
   * Sends the same properties as trackDeviceInfo, plus the supplied init time string passed
   * through unchanged.
   */
  @JvmStatic
  fun trackAppInitTime(appInitTimeString: String) {
    val attr = getAppController().attributionMetadata
    val device = DreamApplication.getInstance().deviceInfo
    val events = getAppController().eventTracker
    val appVersion = AppVersionProperty(device.appVersionName)
    val attribution = AttributionMetadataProperty(attr)
    val deviceName = DeviceProperty("${device.manufacturer} ${device.name}")
    val connectionType = ConnectionTypeProperty(device.connectionType)
    val deviceId = DeviceIdProperty(device.deviceId)
    val firstInstall = FirstInstallProperty(getAppController().isFirstInstall)
    val serviceProvider = ServiceProviderProperty(device.operatorName)
    val appInitTime = AppInitTimeProperty(appInitTimeString)
    events.trackEvent(
      AppInitTimeEvent(
        appInitTime,
        appVersion,
        attribution,
        connectionType,
        deviceName,
        deviceId,
        firstInstall,
        serviceProvider
      )
    )
  }

  /**
   * Logs the error's message as an event property; the message may be null.
   */
  internal fun logAppsFlyerTimeoutEvent(throwable: Throwable) {
    getAppController().logEvent(
      NewEvents("AppsFlyerDeeplinkExceptionOnStart").addProperty(
        "errorMessage", throwable.message
      )
    )
  }

  /**
   * Limits the attribution data stream to five seconds. A timeout or an earlier error is replaced
   * by the defaults from ErrorMapProvider, so subscribers receive a map rather than an error.
   */
  @JvmStatic
  fun getAppsFlyerData(reactApplicationContext: ReactApplicationContext): Single<Map<String, String>> {
    return getAppController().getAppsFlyerDataStream()
      .timeout(5, TimeUnit.SECONDS)
      .onErrorReturn { ErrorMapProvider(it) }
      .doOnError { InitErrorHandler(it) }
  }

  /** Reads the one-time "animation" flag and clears it, so only the first call returns true. */
  @JvmStatic
  fun isAnimationEnabled(): Boolean {
    // The default of true applies when the key was never written, so on fresh storage the first
    // call returns true.
    val enabled = getStorage().getBoolean("animation", true)
    getStorage().putBoolean("animation", false)
    return enabled
  }

  /**
   * Initializes the SDK if needed, then fetches attribution only while the one-time animation flag
   * is set. Because that check also clears the flag, only the first call that reaches it starts a
   * fetch. Any throwable here is logged, not rethrown.
   */
  @JvmStatic
  fun initialize(dreamApplication: DreamApplication) {
    try {
      if (!SdkInitializer.isInitialized()) {
        SdkInitializer.initialize(dreamApplication)
      }
      if (!isAnimationEnabled()) return
      val appId = getDevice().context
        .getString(R.string.app_id)
      // A result goes to PreviewEventTracker and an error to ErrorReporter. The returned
      // subscription is not kept.
      AttributionFetcher.fetch(appId, getDevice().context)
        .doOnSuccess { PreviewEventTracker(it) }
        .doOnError { ErrorReporter(it) }
        .subscribe()
    } catch (e: Throwable) {
      ErrorLogger.log(e)
    }
  }

  /**
   * Hands the game config refresh to TaskRunner.
   */
  @JvmStatic
  fun refreshServices() {
    TaskRunner.execute(ServiceRefresher)
  }

  /**
   * Hands BackPressEventLogger to TaskRunner, which sends the status event.
   */
  @JvmStatic
  fun trackBackPressStatus() {
    TaskRunner.execute(BackPressEventLogger)
  }

  /**
   * Schedules the tracking-state refresh only when tracking is both allowed and ready. An
   * exception while checking or scheduling is logged instead of thrown.
   */
  @JvmStatic
  fun refreshTracking() {
    try {
      if (getAppController().eventTracker.isTrackingAllowed &&
        getAppController().eventTracker.isTrackingReady
      ) {
        TaskRunner.execute(StateRefreshAction)
      }
    } catch (e: Exception) {
      ErrorLogger.log(e)
    }
  }

  /**
   * Copies the tracker's allowed flag into the device's tracking state.
   */
  @JvmStatic
  fun syncTrackingState() {
    getDevice().trackingState.update(getAppController().eventTracker.isTrackingAllowed)
  }

  /** Decodes an obfuscated string with a rolling key derived from the given arrays. */
  private fun decodeString(seed: CharArray, input: CharArray, key: Char, state: CharArray, offset: Int): String {
    // The lock is needed because position and current are shared fields, and two concurrent calls
    // would overwrite each other's index. The arrays are cloned, so the caller's arrays stay
    // unchanged.
    return synchronized(DecoderState.lock) {
      val mixed = state.clone()
      val carry = seed.clone()
      mixed[0] = (key.code xor mixed[0].code).toChar()
      carry[2] = carry[2] + offset
      val length = input.size
      val output = CharArray(length)
      DecoderState.position = 0
      // Each step updates one of four slots. The new value is the slot at position mod 4 times
      // 32718, plus a carry, mod 65535, and the quotient becomes the next carry. The input char is
      // XORed with that slot and the key fields, giving one output char per input char.
      while (DecoderState.position < length) {
        val next = (DecoderState.position + 2) % 4
        val target = (DecoderState.position + 3) % 4
        DecoderState.current = ((mixed[DecoderState.position % 4].code * 32718 + carry[next].code) % 65535).toChar()
        carry[target] = ((mixed[target].code * 32718 + carry[next].code) / 65535).toChar()
        mixed[target] = DecoderState.current
        val index = DecoderState.position
        val encoded = input[DecoderState.position]
        output[index] = (mixed[target].code.toLong() xor encoded.code.toLong() xor decodeKeyLong xor
          decodeKeyInt.toLong() xor decodeKeyChar.code.toLong()).toInt().toChar()
        DecoderState.position++
      }
      String(output)
    }
  }
}
