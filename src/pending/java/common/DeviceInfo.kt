/*
 * Collects device, telephony, network, memory and app details behind a single process-wide
 * DeviceInfoProvider and caches most values after their first successful read. getInstance builds
 * the one instance: the constructor stores the context, starts a background load of ConfigStore
 * that releases screenLatch, and outside the push process reads the Android ID, telephony data,
 * app version and connectivity manager, then starts the advertising-id fetch. Config lookups block
 * on screenLatch until that load finishes. Secure storage needs the secure cipher and a config
 * value, and the cipher itself reads config, so storage, session and advertising-id calls all wait
 * on the background load. The constructor therefore also waits on it through fetchAdvertisingId.
 * Many cached values live in the companion object and are shared by every caller.
 */
package common

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import com.app.dream11.chat.AESCrypt
import com.app.dream11.chat.ProcessUtils
import com.app.dream11.core.device.IDexguardSecure
import com.app.dream11.dream11.AppConstants
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CountDownLatch

/**
 * The constructor is private, so the only way to create an instance is the companion's
 * getInstance, which creates it once.
 */
class DeviceInfo private constructor(context: Context) : DeviceInfoProvider {
    private var versionCodeValue: Int = 0
    private var connectivityManager: ConnectivityManager? = null
    private var receiverValue: ConfigStore? = null
    private var cachedSession: SecureStorage? = null
    private var cachedUserSession: UserSession? = null
    /**
     * Holds the telephony device id and defaults to "0", which getTelephonyDeviceId also returns
     * for null or empty values.
     */
    private var mapValues: String? = "0"
    private var operatorNameValue: String? = ""
    private var manufacturerValue: String? = ""
    /**
     * Set only after RotationReader.read succeeds, so a failed read is retried on the next
     * getRotation call.
     */
    private var hasRotation: Boolean = false
    /**
     * Counted down once, by the loadConfigStore callback after receiverValue is assigned;
     * awaitConfigStore blocks on it.
     */
    private val screenLatch: CountDownLatch = CountDownLatch(1)

    init {
        // The context is kept in the companion, so the first instance's context serves all later
        // calls.
        DeviceInfo.context = context
        loadConfigStore()
        // In the push process none of these reads run, so the device id, version and operator
        // fields keep their "" or "0" defaults and no advertising-id fetch starts.
        val isPush = ProcessUtils.isPushProcess()
        if (!isPush) {
            readAndroidId()
            readTelephonyInfo()
            readAppVersion()
            initConnectivityManager()
            // This goes through getSecureStorage and getConfigValue, so it blocks here until the
            // config store has loaded.
            fetchAdvertisingId().execute()
        }
    }

    /**
     * Builds the session from secure preferences on first use and then reuses it; there is no
     * lock, so concurrent first calls may each build one.
     */
    override fun getUserSession(): UserSession? {
        val userSession = cachedUserSession
        if (userSession != null) {
            return userSession
        }
        val generateJson = getSecureStorage().getPreferences()
        cachedUserSession = UserSession.from(generateJson)
        return cachedUserSession
    }

    private fun loadConfigStore() {
        // The store is built on the background scheduler. The callback assigns receiverValue
        // before counting down, so any thread released by the latch sees a non-null value.
        Task.fromCallable {
            ConfigStore(context)
        }.subscribeOn(BackgroundScheduler.get()).subscribe { receiver ->
            receiverValue = receiver
            screenLatch.countDown()
        }
    }

    // Waits for the config store loaded in the background; falls back to a fresh one when interrupted.
    private fun awaitConfigStore(): ConfigStore {
        // Fast path once the background load has assigned the store; no waiting is needed.
        receiverValue?.let {
            return it
        }
        try {
            screenLatch.await()
        } catch (e: InterruptedException) {
            // When the wait is interrupted, a store is built synchronously on the calling thread
            // so the method can still return a value.
            receiverValue = ConfigStore(context)
        }
        return receiverValue!!
    }

    override fun getConfigValue(key: String?): String? {
        return awaitConfigStore().getValue(key)
    }

    override fun getContext(): Context {
        return context
    }

    override fun getDeviceState(): DeviceState {
        return DeviceState.getInstance()
    }

    override fun getAppVersionCode(): Int {
        return versionCodeValue
    }

    override fun getAppVersionName(): String? {
        return versionNameValue
    }

    override fun getAdvertisingId(): String? {
        return advertisingIdValue
    }

    /**
     * Prefers the id stored in secure preferences when either flag is set and the stored value is
     * non-empty; otherwise it returns the Android ID, which is "" in the push process or when the
     * read failed.
     */
    override fun getDeviceId(): String? {
        if (DeviceIdFlags.storedIdEnabled || DeviceIdFlags.storedIdOverride) {
            val valueOf = getSecureStorage().getPreferences().getString("deviceId", "")
            if (!valueOf.isEmpty()) {
                return valueOf
            }
        }
        return androidIdValue
    }

    override fun getTelephonyDeviceId(): String? {
        val value = mapValues
        return if (value != null && value.isNotEmpty()) value else "0"
    }

    /**
     * The MAC is cached in the companion once it is non-empty. Only reading wifiInfo.macAddress is
     * guarded: a failure there leaves the cache as it was, while failures in getSystemService or
     * connectionInfo propagate to the caller.
     */
    override fun getMacAddress(): String? {
        if (!TextChecks.isEmpty(macValue)) {
            return macValue
        }
        val applicationContext = context.applicationContext
        val objectOrThrow = applicationContext.getSystemService("wifi")
        val manager = objectOrThrow as WifiManager
        val wifiInfo = manager.connectionInfo
        try {
            macValue = if (!ValueChecks.isBlank(wifiInfo.macAddress)) wifiInfo.macAddress else ""
        } catch (e: Exception) {
        }
        return macValue
    }

    /**
     * Build values are copied lazily. An empty cache means Build is read again on the next call.
     */
    override fun getProduct(): String? {
        if (TextChecks.isEmpty(productValue)) {
            productValue = Build.PRODUCT
        }
        return productValue
    }

    override fun getManufacturer(): String? {
        if (TextChecks.isEmpty(manufacturerValue)) {
            manufacturerValue = Build.MANUFACTURER
        }
        return manufacturerValue
    }

    override fun getSdkVersion(): String? {
        return sdkVersionValue
    }

    /**
     * The density label is cached in userAgentValue and is recomputed while that field is empty.
     */
    override fun getScreenDensity(): String? {
        if (TextChecks.isEmpty(userAgentValue)) {
            userAgentValue = computeScreenDensity()
        }
        return userAgentValue
    }

    override fun getModel(): String? {
        if (TextChecks.isEmpty(modelValue)) {
            modelValue = Build.MODEL
        }
        return modelValue
    }

    /**
     * Scans the public fields of Build.VERSION_CODES by reflection and returns the name of the
     * first one whose int value equals SDK_INT. Fields that are not ints throw in getInt and keep
     * the -1 sentinel. The receiver passed to getInt is ignored for static fields. If nothing
     * matches, the release string is returned.
     */
    override fun getOsVersionName(): String {
        val it = Build.VERSION_CODES::class.java.fields.iterator()
        while (it.hasNext()) {
            val field = it.next()
            val fieldName = field.name
            var fieldValue = -1
            try {
                fieldValue = field.getInt(Any())
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalAccessException) {
            } catch (e: NullPointerException) {
            }
            if (fieldValue == Build.VERSION.SDK_INT) {
                return fieldName
            }
        }
        return Build.VERSION.RELEASE
    }

    /**
     * Creates the storage lazily with a double check under the instance lock. getSecureCipher
     * locks the same monitor, which is allowed because the lock is reentrant. The config lookup
     * may block on the background config load.
     */
    override fun getSecureStorage(): SecureStorage {
        cachedSession?.let { return it }
        synchronized(this) {
            if (cachedSession == null) {
                val valueOf = getSecureCipher()
                cachedSession = DefaultSecureStorage(context, valueOf, getConfigValue(ConfigKeys.storageKey()))
            }
        }
        return cachedSession!!
    }

    override fun getDeviceCheckValue(): String? {
        if (TextChecks.isEmpty(deviceCheckValue)) {
            deviceCheckValue = DeviceChecks.describe(context)
        }
        return deviceCheckValue
    }

    override fun getAppPackageValue(): String? {
        return appPackageValue
    }

    /**
     * rotationValue is shared in the companion and stays 0 until a read succeeds.
     */
    override fun getRotation(): Int {
        if (!hasRotation) {
            try {
                rotationValue = RotationReader.read()
                hasRotation = true
            } catch (e: Exception) {
            }
        }
        return rotationValue
    }

    override fun secureEncrypt(str: String?): String? {
        return getSecureCipher().encrypt(str)
    }

    override fun secureDecrypt(str: String?): String? {
        return getSecureCipher().decrypt(str)
    }

    override fun aesDecrypt(str: String?): String? {
        return getAesCipher().decrypt(str)
    }

    override fun aesEncrypt(str: String?): String? {
        return getAesCipher().encrypt(str)
    }

    /**
     * Creates the secure cipher once and caches it in the companion under the instance lock. The
     * config value passed to its constructor is looked up under a key produced by decodeString.
     */
    fun getSecureCipher(): StringCipher {
        val secure: IDexguardSecure?
        synchronized(this) {
            if (cachedSecure == null) {
                val str = getConfigValue(decodeString(byteArrayOf(1, 1, 1, 1, 1, 0, 0, 0, 0), true, intArrayOf(0, 9, 0, 7)).intern())
                val created: IDexguardSecure
                try {
                    // The class is found at run time and built through a constructor taking one
                    // String. The result must implement both IDexguardSecure and StringCipher,
                    // because it is cast to each.
                    created = (ClassLookup.find((12322 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(), 28 - KeyEvent.getDeadChar(0, 0), MotionEvent.axisFromString("") + 1) as Class<*>)
                        .getDeclaredConstructor(String::class.java).newInstance(str) as IDexguardSecure
                } catch (e: Throwable) {
                    // Reflection usually wraps constructor failures, so the underlying cause is
                    // rethrown when there is one; otherwise the original throwable is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                cachedSecure = created
            }
            secure = cachedSecure
        }
        return secure as StringCipher
    }

    /**
     * AESCrypt receives this provider and is obtained under the same instance lock as the secure
     * cipher.
     */
    fun getAesCipher(): StringCipher {
        val aesCrypt: StringCipher
        synchronized(this) {
            aesCrypt = AESCrypt.getInstance(this)
        }
        return aesCrypt
    }

    override fun getContextDescription(): String? {
        if (TextChecks.isEmpty(contextDescriptionValue)) {
            contextDescriptionValue = ContextReader.read(context)
        }
        return contextDescriptionValue
    }

    /**
     * Reads the pixel width of the default display; any failure yields 0.
     */
    override fun getScreenWidth(): Int {
        return try {
            val displayMetrics = DisplayMetrics()
            val systemService = context.getSystemService("window")
            (systemService as WindowManager).defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Returns the JVM http.agent property, which can be null when unset; "" is returned only if
     * reading it throws.
     */
    override fun getUserAgent(): String? {
        return try {
            System.getProperty("http.agent")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The SDK version is set inside the same try, after the Android ID, so a failing resolver read
     * also leaves sdkVersionValue as "".
     */
    private fun readAndroidId() {
        try {
            val contentResolver = context.contentResolver
            androidIdValue = Settings.Secure.getString(contentResolver, "android_id")
            sdkVersionValue = Build.VERSION.SDK_INT.toString()
        } catch (e: Exception) {
        }
    }

    /**
     * Reading the device id needs phone-state permission; a SecurityException here skips the
     * operator name too, leaving "0" and "".
     */
    private fun readTelephonyInfo() {
        try {
            val telephonyManager = context.getSystemService("phone") as TelephonyManager
            mapValues = telephonyManager.deviceId
            operatorNameValue = telephonyManager.networkOperatorName
        } catch (e: Exception) {
        }
    }

    private fun readAppVersion() {
        versionCodeValue = AppVersion.code()
        versionNameValue = AppVersion.name()
    }

    private fun initConnectivityManager() {
        try {
            val cm = context.getSystemService("connectivity") as ConnectivityManager?
            connectivityManager = cm
        } catch (e: Exception) {
        }
    }

    /**
     * Returns -1 below API 24, when no connectivity manager was obtained, or when the read throws.
     */
    override fun getRestrictBackgroundStatus(): Int {
        if (Build.VERSION.SDK_INT < 24) return -1

        connectivityManager?.let { cm ->
            return try {
                cm.restrictBackgroundStatus
            } catch (e: Exception) {
                -1
            }
        } ?: return -1
    }

    override fun getNetworkOperatorName(): String? {
        return operatorNameValue
    }

    override fun isPowerSaveMode(): Boolean {
        return try {
            val pm = context.getSystemService("power") as PowerManager
            pm.isPowerSaveMode
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns [rssi, level], with the level bucketed into 5 steps (0 to 4); any failure gives [-1,
     * -1].
     */
    override fun getWifiSignal(): IntArray {
        return try {
            val wm = context.applicationContext.getSystemService("wifi") as WifiManager
            val rssi = wm.connectionInfo.rssi
            intArrayOf(rssi, WifiManager.calculateSignalLevel(rssi, 5))
        } catch (e: Exception) {
            intArrayOf(-1, -1)
        }
    }

    /**
     * Returns -1 pairs below API 23, without a manager, or on failure; otherwise both entries hold
     * the same upstream bandwidth in kbps.
     */
    override fun getUpstreamBandwidth(): IntArray {
        if (Build.VERSION.SDK_INT < 23) return intArrayOf(-1, -1)

        connectivityManager?.let { cm ->
            return try {
                val network = cm.activeNetwork
                val capabilities = connectivityManager!!.getNetworkCapabilities(network)
                intArrayOf(capabilities!!.linkUpstreamBandwidthKbps, capabilities.linkUpstreamBandwidthKbps)
            } catch (e: Exception) {
                intArrayOf(-1, -1)
            }
        } ?: return intArrayOf(-1, -1)
    }

    override fun isDeviceFlagged(): Boolean {
        return try {
            DeviceChecks.check(context)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * memoryInfo is queried twice: once to test availability and once to read. Integer division by
     * MEMORY_UNIT truncates, and any failure yields "".
     */
    override fun getAvailableMemory(): String {
        if (memoryInfo() == null) return ""

        val mb: Long
        try {
            mb = memoryInfo()!!.availMem / AppConstants.MEMORY_UNIT
        } catch (th: Throwable) {
            ErrorLog.log(th.message)
            return ""
        }
        return mb.toString()
    }

    override fun getTotalMemory(): String {
        if (memoryInfo() == null) return ""

        val mb: Long
        try {
            mb = memoryInfo()!!.totalMem / AppConstants.MEMORY_UNIT
        } catch (th: Throwable) {
            ErrorLog.log(th.message)
            return ""
        }
        return mb.toString()
    }

    /**
     * Below API 23 the legacy NetworkInfo is used. Otherwise the active network must report
     * transport 1 (Wi-Fi) or 0 (cellular), so a network with only another transport counts as not
     * connected.
     */
    override fun isConnected(): Boolean {
        try {
            val objectOrThrow = context.getSystemService("connectivity")
            val cm = objectOrThrow as ConnectivityManager
            if (Build.VERSION.SDK_INT < 23) {
                val activeNetworkInfo = cm.activeNetworkInfo
                return activeNetworkInfo != null && activeNetworkInfo.isConnected
            } else {
                val network = cm.activeNetwork ?: return false
                val networkCapabilities = cm.getNetworkCapabilities(network) ?: return false
                return networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0)
            }
        } catch (th: Throwable) {
            ErrorLog.log(th.message)
            return false
        }
    }

    override fun getSupportedAbis(): Array<String> {
        try {
            return Build.SUPPORTED_ABIS
        } catch (th: Throwable) {
            return arrayOf<String>()
        }
    }

    /**
     * BigInteger drops leading zero nibbles from its hex string, so the loop pads it back to 32
     * characters. For example, a digest starting with 0x0a gives 31 hex digits and gains one
     * leading "0".
     */
    override fun md5(getOperatorTypeString: String): String? {
        return try {
            val digest = MessageDigest.getInstance("MD5").digest(getOperatorTypeString.toByteArray())
            val bigInteger = BigInteger(1, digest).toString(16)
            var bigInteger2 = bigInteger
            while (bigInteger2.length < 32) {
                bigInteger2 = "0$bigInteger2"
            }
            bigInteger2
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }

    /**
     * First seeds the cached id from secure preferences if empty, then starts the platform lookup
     * on the background scheduler and delivers it on the callback scheduler. When an id is already
     * cached, the caller gets an immediate task with it; otherwise the caller gets the fetch chain
     * itself.
     */
    override fun fetchAdvertisingId(): Task<String?> {
        val generateJson = getSecureStorage().getPreferences()
        if (advertisingIdValue!!.isEmpty()) {
            advertisingIdValue = generateJson.getAdvertisingId()
        }

        var take = Task.fromCallable {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        }.subscribeOn(BackgroundScheduler.get()).observeOn(CallbackScheduler.get())
            .map { str -> storeAdvertisingId(generateJson, str) }
        take.execute()
        val storedId = advertisingIdValue
        if (!storedId!!.isEmpty()) {
            take = Task.just(storedId)
        }
        return take
    }

    // Saves the fetched id; the cached id is only replaced while it is still empty.
    private fun storeAdvertisingId(generateJson: SecurePreferences, id: String?): String? {
        // The fetched id is always persisted, but a non-empty cached id wins. For example, with
        // "a" cached and "b" fetched, preferences get "b" and "a" is returned.
        if (!advertisingIdValue!!.isEmpty()) {
            generateJson.setAdvertisingId(id)
            return advertisingIdValue
        }
        advertisingIdValue = id
        generateJson.setAdvertisingId(id)
        return advertisingIdValue
    }

    /**
     * The first entry of SUPPORTED_ABIS is the most preferred ABI; "" is returned if the list is
     * empty.
     */
    override fun getPrimaryAbi(): String {
        val abis = Build.SUPPORTED_ABIS
        if (abis.isNotEmpty()) {
            return abis[0]
        }
        return ""
    }

    /**
     * The os.arch value is cached in densityValue and is re-read while that field is empty.
     */
    override fun getOsArch(): String? {
        if (TextChecks.isEmpty(densityValue)) {
            densityValue = readOsArch()
        }
        return densityValue
    }

    /**
     * The package name is cached in osArchValue and is re-read while that field is empty.
     */
    override fun getAppPackageName(): String? {
        if (TextChecks.isEmpty(osArchValue)) {
            osArchValue = readPackageName()
        }
        return osArchValue
    }

    override fun setAndroidId(str: String?) {
        androidIdValue = str
    }

    override fun getDeviceMetadata(): DeviceMetadata {
        return DeviceMetadata.from(context)
    }

    override fun getSessionPreferences(): SessionPreferences {
        val generateJson = getSecureStorage().getPreferences()
        return SessionPreferences.from(generateJson)
    }

    override fun getPlatform(): String {
        return "Android"
    }

    /**
     * Returns null on any failure, which the memory getters turn into "".
     */
    private fun memoryInfo(): ActivityManager.MemoryInfo? {
        return try {
            val memoryInfo = ActivityManager.MemoryInfo()
            val systemService = context.getSystemService("activity")
            (systemService as ActivityManager).getMemoryInfo(memoryInfo)
            memoryInfo
        } catch (th: Throwable) {
            null
        }
    }

    private fun computeScreenDensity(): String {
        val str: String
        val valueOf = context.resources.displayMetrics.densityDpi

        // Only exact bucket values match, so a density such as 420 maps to "Unknown"; 213 is the
        // TV density bucket.
        str = if (valueOf == 120) {
            "LDPI"
        } else if (valueOf == 160) {
            "MDPI"
        } else if (valueOf == 213) {
            "TV"
        } else if (valueOf == 240) {
            "HDPI"
        } else if (valueOf == 320) {
            "XHDPI"
        } else if (valueOf == 480) {
            "XXHDPI"
        } else if (valueOf == 640) {
            "XXXHDPI"
        } else {
            "Unknown"
        }
        return str
    }

    private fun readOsArch(): String? {
        return try {
            System.getProperty("os.arch")
        } catch (e: Exception) {
            "N/A"
        }
    }

    private fun readPackageName(): String {
        return try {
            context.getPackageName()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Holds the singleton, the context and most cached values. Writes to these fields are shared
     * by all threads without a lock except where noted.
     */
    companion object {
        private lateinit var context: Context
        private var versionNameValue: String? = ""
        private var androidIdValue: String? = ""
        private var sdkVersionValue: String? = ""
        private var rotationValue: Int = 0
        @Volatile
        private var instance: DeviceInfoProvider? = null
        private var densityValue: String? = ""
        private var userAgentValue: String? = ""
        private var cachedSecure: IDexguardSecure? = null
        private val encodedChars: CharArray
        private var contextDescriptionValue: String? = ""
        private var advertisingIdValue: String? = ""
        private var appPackageValue: String? = ""
        private var macValue: String? = ""
        private var osArchValue: String? = ""
        private var productValue: String? = ""
        private var deviceCheckValue: String? = ""
        private var modelValue: String? = ""
        private val lock: Any

        init {
            encodedChars = charArrayOf('%', '_', 'l', 'k', 'j', 'd', 'l', 'v', 'o')
            lock = Any()
        }

        @JvmStatic
        fun getInstance(context: Context): DeviceInfoProvider {
            // Double-checked creation under lock, with instance marked volatile. Later calls
            // ignore their context argument and return the existing instance.
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance = DeviceInfo(context)
                    }
                }
            }
            return instance!!
        }

        // Rebuilds a protected string from a slice of encodedChars.
        private fun decodeString(bs: ByteArray?, reverse: Boolean, params: IntArray): String {
            val s: String
            synchronized(DecodeState.lock) {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(encodedChars, offset, chars, 0, length)
                if (bs != null) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < length) {
                        // Each output char is twice the input code minus the previous output, plus
                        // 1 where bs is 1. For example, inputs 50 and 60 with bs [1, 0] give 101,
                        // then 120 - 101 = 19.
                        if (bs[DecodeState.index].toInt() == 1) {
                            decoded[DecodeState.index] = ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[DecodeState.index] = ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = decoded
                }
                // Moves the first rotation characters to the end. For example, "abcde" with
                // rotation 2 becomes "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // Subtracts the same params[2] value that was read into shift.
                        chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                s = String(chars)
            }
            return s
        }
    }
}
