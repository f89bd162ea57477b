package com.dorvero.ng.utilities

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources.getSystem
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.CellIdentityLte
import android.telephony.CellInfoLte
import android.telephony.TelephonyManager
import android.util.TypedValue
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.core.VmaxRegistry

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.reflect.Method
import java.net.URI
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Base64
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Executors

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.random.Random

/**
 * Class for generic utility functions
 */
internal object Utility {

    /**
     * The typeof check on customSheet means the style sheet is created only once per page. The var
     * declared inside the if is global, so later injections reuse the same sheet.
     */
    private const val CREATE_CUSTOM_SHEET = "if (typeof(document.head) != 'undefined' && typeof(customSheet) == 'undefined') " +
            "{var customSheet = (function() {var style = " +
            "document.createElement(\"style\");style.appendChild(document.createTextNode(\"\"));document.head.appendChild(style);" +
            "return style.sheet;})();}"
    const val CHROME_PACKAGE = "com.android.chrome"
    @Volatile
    private var userAgent: String = ""

    /**
     * Function to URL-encode a string using UTF-8, with spaces as %20
     */
    fun encodeString(string: String) =
        URLEncoder.encode(string, StandardCharsets.UTF_8.toString()).replace("+", "%20")

    /**
     * Function to convert Pixel value to dp
     */
    fun convertPixelsToDp(px: Float): Int =
        (px / (getSystem().displayMetrics.densityDpi / 160f)).toInt()

    /**
     * Function to convert dp to px
     */
    @JvmStatic
    fun convertDpToPixel(dp: Float): Int = dp.takeIf { it <= 0 }?.toInt()
        ?: Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getSystem().displayMetrics
            )
        )

    /**
     * Function to inject CSS into WebViews
     */
    @JvmStatic
    fun injectCssIntoWebView(webView: WebView?, vararg cssRules: String) {
        val jsToExecute: StringBuilder = StringBuilder()
        jsToExecute.append(CREATE_CUSTOM_SHEET)
        // When document.head is missing the sheet is never created, and this guard skips every
        // insertRule instead of throwing.
        jsToExecute.append("if (typeof(customSheet) != 'undefined') {")
        var idx = 0
        cssRules.forEach {
            // Each rule sits inside a single-quoted JS string, so a rule must not contain an
            // unescaped single quote or line break. Indexes restart at 0 on every call, so rules
            // from a later call go ahead of earlier ones: A,B then C gives C,A,B.
            jsToExecute.append("customSheet.insertRule('").append(it).append("', ").append(idx)
                .append(");")
            idx++
        }
        jsToExecute.append("}")
        // With a null WebView the script is built but never run.
        webView?.evaluateJavascript(jsToExecute.toString(), null)
    }

    /**
     * Generate Unique identifier
     */
    fun generateUUID() = try {
        // Uppercased, and "" if generation throws.
        UUID.randomUUID().toString().uppercase(Locale.getDefault())
    } catch (excep: Exception) {
        ""
    }

    /**
     * Function to compute & return the limit ad tracking status & the advertising id
     */
    @Suppress("SwallowedException")
    @JvmStatic
    fun computeAdvertisingId(context: Context?): Pair<String?, String?> {
        var adId: String? = null
        var isLat: String? = null
        context?.let {
            try {
                val logMsg: String
                // Reflection keeps the Play services ads identifier library optional. A missing
                // class, a failure or a main-thread call ends in the catch, with both values left
                // null.
                val adIdClient = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                val adInfoObj = adIdClient.getMethod("getAdvertisingIdInfo", Context::class.java).invoke(
                    null,
                    context
                )
                val adInfoClass: Class<*> = adInfoObj.javaClass
                val adInfoMethod: Method = adInfoClass.getMethod("isLimitAdTrackingEnabled")
                val isLatInfo = adInfoMethod.invoke(adInfoObj) as Boolean
                isLat = isLatInfo.toString()
                // With limit ad tracking on, the id is never read, giving ("true", null).
                if (isLatInfo) {
                    logMsg = "Limit ad tracking is enabled"
                } else {
                    val adIdMethod: Method = adInfoClass.getMethod("getId")
                    adId = adIdMethod.invoke(adInfoObj) as String
                    logMsg = "computed ADVID : $adId"
                }
                VmaxLogger.showErrorLog(logMsg)
            } catch (exception: Exception) {
                exception.printStackTrace()
                VmaxLogger.showErrorLog("Exception while computing Advertising id")
            }
        }
        // first is the limit-ad-tracking flag as "true"/"false", second is the id. Both are null
        // when context is null or the lookup fails.
        return Pair(first = isLat, second = adId)
    }

    /**
     * Function to find app version
     */
    @JvmStatic
    fun getAppVersion(context: Context?): String? = context?.let {
        try {
            val packageInfo: PackageInfo =
                it.packageManager.getPackageInfo(it.packageName, 0)
            packageInfo.versionName
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Function to tell whether the string is alphanumeric or not
     */
    @JvmStatic
    fun isAlphanumeric(s: String): Boolean = s.matches("^[a-zA-Z0-9]+$".toRegex())

    /**
     * Function to get the text representation of diff durations
     */
    @JvmStatic
    fun formatSeconds(timeInSeconds: Long): String {
        var secondsLeft = timeInSeconds
        // Worked example: 3725 gives 1 h, 2 min, 5 s, formatted as "01:02:05". 125 gives "02:05":
        // hours appear only when non-zero, and minutes always appear.
        val hours = (secondsLeft / 3600).toInt()
        secondsLeft -= (hours * 3600).toLong()
        val minutes = (secondsLeft / 60).toInt()
        secondsLeft -= (minutes * 60).toLong()
        val seconds = secondsLeft.toInt()

        var formattedTime = ""
        if (hours > 0) {
            if (hours < 10) {
                formattedTime = "0"
            }
            formattedTime += "$hours:"
        }
        if (minutes < 10) {
            formattedTime += "0"
        }
        formattedTime += "$minutes:"

        if (seconds < 10) {
            formattedTime += "0"
        }
        formattedTime += "$seconds"
        return formattedTime
    }

    /**
     * Function to replace number with suffix
     */
    @JvmStatic
    fun valueToMillionConversion(value: String?): String {
        value ?: return ""
        return try {
            val longValue = value.toLong()
            // Values below 1000, including negatives, come back unchanged. Larger values are
            // truncated, not rounded: 1999 gives "1K" and 2500000 gives "2M".
            if (longValue < 1000) {
                return longValue.toString()
            }
            val suffix = StringBuilder()
            when {
                longValue >= 1000 && longValue < 1000000 -> {
                    suffix.append(longValue / 1000).append('K')
                }
                longValue >= 1000000 && longValue < 1000000000 -> {
                    suffix.append(longValue / 1000000).append('M')
                }
                longValue >= 1000000000 -> {
                    suffix.append(longValue / 1000000000).append('B')
                }
                else -> {
                    suffix.append(longValue).append("")
                }
            }
            return suffix.toString()
        } catch (e: Exception) {
            // Non-numeric input is returned as given.
            value.toString()
        }
    }

    /**
     * Function to get device width
     */
    fun getDeviceWidth(context: Context?): Int {
        // The context's orientation picks which system display axis is used, so landscape swaps
        // height and width.
        val devicewidth = if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getSystem().displayMetrics.heightPixels
        } else {
            getSystem().displayMetrics.widthPixels
        }
        return devicewidth
    }

    /**
     * Function to get device height
     */
    fun getDeviceHeight(context: Context?): Int {
        val deviceheight =
            if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getSystem().displayMetrics.widthPixels
            } else {
                getSystem().displayMetrics.heightPixels
            }
        return deviceheight
    }

    /**
     * Function to find the visible percentage of view on the screen
     */
    @JvmStatic
    fun getVisiblePercent(givenView: View?): Int {
        // -1 marks "not on screen", which callers can tell apart from a visible 0%.
        if (givenView == null || !givenView.isShown) {
            return -1
        }
        val giveViewSizeRect = Rect()
        val visible: Boolean = givenView.getGlobalVisibleRect(giveViewSizeRect)
        return if (visible) {
            // A 200x100 view with a 200x50 visible rect gives 10000 of 20000, so 50.
            val totalViewArea: Int = givenView.width * givenView.height
            val visibleViewArea: Int = giveViewSizeRect.width() * giveViewSizeRect.height()
            (100.toDouble() * visibleViewArea / totalViewArea).toInt()
        } else {
            -1
        }
    }

    /**
     * Function for loading local javascript files
     * @param blindContext - application context
     * @param path - path of the js file
     */
    @JvmStatic
    private fun loadJavaScriptFiles(blindContext: Context, path: String): String? {
        var appString: String? = ""
        try {
            var inputStream: InputStream? = null
            // assets.list("") lists only the assets root, so path must be a bare file name there.
            // Anything else, or any read failure, yields "".
            if (blindContext.resources.assets.list("").contains(path)) {
                inputStream = blindContext.resources.assets.open(path)
            }
            inputStream?.use { stream ->
                val out = ByteArrayOutputStream()
                val buf = ByteArray(1024)
                var length: Int
                while (stream.read(buf).also { length = it } != -1) {
                    out.write(buf, 0, length)
                }
                val inputBuffer = out.toByteArray()
                appString = String(inputBuffer, Charsets.UTF_8)
            }
        } catch (excep: Exception) {
        }
        return appString
    }

    /**
     * Function for injecting the mraidJS into webview
     * @param webView - WebView with MRAID ads
     * @param context - application context
     */
    @JvmStatic
    fun injectMraidJS(webView: WebView, context: Context) {
        // loadJavaScriptFiles returns "" rather than null when the asset is missing, so an empty
        // script is still evaluated.
        loadJavaScriptFiles(context, "vmax_mraid.js")?.let {
            webView.evaluateJavascript(it, null)
        }
    }

    /**
     * Function to return the HMAC
     */
    @JvmStatic
    fun calculateHMAC(data: String, key: String): String {
        var computedHMAC = ""
        try {
            val secretKey = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256")
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(secretKey)
            val hmacData = mac.doFinal(data.toByteArray(Charsets.UTF_8))
            // java.util.Base64 exists only from API 26. The android.util.Base64 NO_WRAP flag
            // omits line breaks, so the same 32-byte HMAC comes out as the same 44 characters on
            // newer and older devices.
            computedHMAC = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.getEncoder().encodeToString(hmacData)
            } else {
                android.util.Base64.encodeToString(hmacData, android.util.Base64.NO_WRAP)
            }
        } catch (ex: Exception) {
            // Do Nothing
        }
        return computedHMAC
    }

    /**
     * Function to return the network operator name
     */
    @JvmStatic
    fun getCarrierName(context: Context):String? {
        return try {
            context.getSystemService(Context.TELEPHONY_SERVICE)
                ?.let { it as TelephonyManager }?.networkOperatorName
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Function to capture and return the Domain
     */
    @JvmStatic
    fun getDomainName(url: String): String? {
        var domainName: String? = ""
        try {
            domainName = URI(url).host
            domainName = domainName?.removePrefix("www.")
        } catch (e: Exception) {
        }

        return domainName
    }

    /**
     * Function to compute and return the Locale
     */
    @JvmStatic
    fun getCurrentLocale(context: Context): String? {
        return try {
            val locale: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // "en_US" gives "en". locales exists from API 24, and older devices use the single
                // locale field.
                context.resources.configuration.locales[0].toString().split("_")[0]
            } else {
                context.resources.configuration.locale.toString().split("_")[0]
            }
            locale
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Function to compute and return the LAC
     */
    @JvmStatic
    fun getLac(): Int? {
        try {
            // A null VmaxManager instance throws here and is caught, so the result is null.
            val context = VmaxManager.getInstance()!!.applicationContext
            if (context != null) {
                val isFineLocationAllowed =
                    isPermissionGranted(context, "android.permission.ACCESS_FINE_LOCATION")
                val isCoarseLocationAllowed =
                    isPermissionGranted(context, "android.permission.ACCESS_COARSE_LOCATION")

                // Cell info needs a location permission, so without either one nothing is queried
                // and null is returned.
                if (isFineLocationAllowed || isCoarseLocationAllowed) {
                    val telephonyCarrierManager: TelephonyManager =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                            ?: return null

                    val cellInfoList = telephonyCarrierManager.allCellInfo
                    for (info in cellInfoList) {
                        // Only the first LTE cell is used
                        if (info is CellInfoLte) {
                            val cellIdentity: CellIdentityLte = info.cellIdentity
                            // LTE cells have no LAC. The tracking area code is returned in its
                            // place.
                            return cellIdentity.tac
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        return null
    }

    /**
     * Function to compute and return the offset
     */
    @JvmStatic
    fun getUtcOffset(): Int? {
        return try {
            val tz: TimeZone = TimeZone.getDefault()
            // This is the offset in minutes at the current instant, daylight saving included:
            // UTC-5 gives -300 and UTC+5:30 gives 330.
            val offset: Int = tz.getOffset(Date().time) / 60000
            offset
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Function to compute and return the network class
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getNetworkClass(context: Context?): String? {
        try {
            var networkClass: String? = null
            context?.let {
                val connectivityManager =
                    it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // A missing or unconnected network returns null. Connection types not handled
                // below also leave null.
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                    return null
                }
                if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    networkClass = "1"
                } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    // Codes: "1" Wi-Fi, "3" 2G, "4" 3G, "5" LTE, "7" NR, "6" ethernet, and "2" for
                    // any other mobile subtype.
                    networkClass = when (activeNetworkInfo.subtype) {
                        TelephonyManager.NETWORK_TYPE_GPRS, // 1
                        TelephonyManager.NETWORK_TYPE_EDGE, // 2
                        TelephonyManager.NETWORK_TYPE_CDMA, // 4
                        TelephonyManager.NETWORK_TYPE_1xRTT, // 7
                        TelephonyManager.NETWORK_TYPE_IDEN -> "3" // 11
                        TelephonyManager.NETWORK_TYPE_UMTS, // 3
                        TelephonyManager.NETWORK_TYPE_EVDO_0, // 5
                        TelephonyManager.NETWORK_TYPE_EVDO_A, // 6
                        TelephonyManager.NETWORK_TYPE_HSDPA, // 8
                        TelephonyManager.NETWORK_TYPE_HSUPA, // 9
                        TelephonyManager.NETWORK_TYPE_HSPA, // 10
                        TelephonyManager.NETWORK_TYPE_EVDO_B, // 12
                        TelephonyManager.NETWORK_TYPE_EHRPD, // 14
                        TelephonyManager.NETWORK_TYPE_HSPAP -> "4" // 15
                        TelephonyManager.NETWORK_TYPE_LTE -> "5" // 13
                        TelephonyManager.NETWORK_TYPE_NR -> "7" // 20
                        else -> "2"
                    }
                } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_ETHERNET) {
                    networkClass = "6"
                }
            }
            return networkClass
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Function to compute and return the Carrier
     */
    @JvmStatic
    fun getSimOperatorOrMccMnc(context: Context): String? {
        return try {
            val mPhoneManager: TelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The SIM's MCC+MNC digits, e.g. "310260". This is empty when no SIM is ready.
            val mMcc = mPhoneManager.simOperator
            mMcc
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Function to extract the PackageName
     */
    fun getPackageName(context: Context):String {
        val packageName = context.packageManager.getPackageInfo(context.packageName,0).packageName
        return packageName
    }

    /**
     * Function to generate a value from the current time plus a random offset
     */
    @JvmStatic
    fun generateCcb(): String {
        return try {
            // Random.nextInt's upper bound is exclusive, so the offset is 1 to 999 ms.
            val ccb: Long = System.currentTimeMillis() + Random.nextInt(1, 1000)
            ccb.toString()
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Function to compute the device type
     */
    @JvmStatic
    fun getDeviceType(context: Context?): Int {
        var deviceType = 0
        try {
            // A null context makes the cast throw, which is caught, so the result is 0.
            deviceType = (context?.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
        } catch (e: Exception) {
        }
        return deviceType
    }

    /**
     * Function to check the current device mode
     */
    @JvmStatic
    fun getCurrentModeType(context: Context?): Int {
        // A null context also gives 0 here, but unlike getDeviceType any failure propagates.
        return context?.let {
            (it.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
        } ?:0
    }

    /**
     * Function to check whether ChromeTab is available
     */
    fun isChrometabAvailable(context: Context?): Boolean {
        return try {
            // try giving a class from chrometab
            Class.forName("androidx.browser.customtabs.CustomTabsIntent")
            VmaxLogger.showErrorLog("ChromeTab Available")
            true
        } catch (e: java.lang.Exception) {
            VmaxLogger.showErrorLog("ChromeTab not Available")
            false
        }
    }

    /**
     * Function to check whether a string starts with http
     */
    fun isHttpUrl(url: String?): Boolean = (url != null && url.length > 6 && url.substring(0, 7).startsWith("http://", true))

    /**
     * Function to check whether a string starts with https
     */
    fun isHttpsUrl(url: String?): Boolean = (url != null && url.length > 7 && url.substring(0, 8).startsWith("https://", true))

    /**
     * Function to check whether string is a network url
     */
    @JvmStatic
    fun isNetworkUrl(url: String?): Boolean = url != null && url.isNotEmpty() && (isHttpUrl(url) || isHttpsUrl(url))

    /**
     * Function to check whether permission is already granted
     */
    @JvmStatic
    fun isPermissionGranted(context: Context?, permission: String?): Boolean {
        // A null permission throws NullPointerException even when context is non-null.
        return context != null && context.checkCallingOrSelfPermission(permission!!) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Function to compute ad status code for mediation
     */
    @JvmStatic
    fun getNoFillstatusCodeForMediation(status: Int): String {
        // Every status not listed maps to "2".
        return when(status){
            6001 -> "4"
            6002 -> "7"
            6003 -> "6"
            6004 -> "5"
            else -> {
                "2"
            }
        }
    }

    /**
     * Function to check whether the used heap memory is below the given percentage of the max heap size
     */
    @JvmStatic
    fun isMemoryAvailable(maxHeapSizeUtilization: Double): Boolean {
        val runtime: Runtime = Runtime.getRuntime()
        /** Actual amount of free memory */
        val free = runtime.freeMemory()

        /** Total memory currently in use by the Java VM */
        val total = runtime.totalMemory()

        /** Maximum amount of memory the Java VM will attempt to use */
        val max = runtime.maxMemory()

        /** Used memory */
        val used = total - free

        // maxHeapSizeUtilization is a percentage: a 512 MB max with 80 gives a threshold of about
        // 409.6 MB.
        val thresholdMemoryLimit: Double = max * maxHeapSizeUtilization / 100

        VmaxLogger.showDebugLog("Memory_values2 -> totalMemoryCurrentlyAllocated:${total / (1024 * 1024)} | maxMemoryLimit:${max / (1024 * 1024)} | thresholdMemoryLimit:${thresholdMemoryLimit / (1024 * 1024)} | freeMemory: ${free / (1024 * 1024)} | usedMemory: ${used / (1024 * 1024)}")

        // The threshold is truncated to whole bytes. Use at or above it counts as unavailable.
        return if (used >= thresholdMemoryLimit.toLong()) {
            false
        } else {
            true
        }
    }

    /**
     * Version of the viewability SDK, or empty when it is not available
     */
    @JvmStatic
    val omidVersionIfPresent: String
        get() = try {
            // A null registry or a null viewability instance throws and is caught, so the result
            // is "".
            VmaxRegistry.instance!!.getVmaxViewabilityInstance()!!.version
        } catch (e: Exception) {
            VmaxLogger.showDebugLog("Error in fetching OM version")
            ""
        }

    /**
     * Function to return the current screen orientation
     */
    @JvmStatic
    fun fetchOrientation(context: Context): Int {
        return context.resources.configuration.orientation
    }

    /**
     * Returns "" until computeUserAgent's background task has stored a value, and stays "" if that
     * task failed.
     */
    @JvmStatic
    fun getUserAgent(): String {
        return userAgent
    }

    /**
     * Function to fetch the default WebView user agent on a background thread
     */
    @JvmStatic
    fun computeUserAgent(context: Context?){
        // A fresh single-thread executor is made per call and shut down after its one task, so no
        // thread lingers.
        val executorService  = Executors.newSingleThreadExecutor()
        executorService.submit {
            try {
                // A null context or a failure leaves the previous value in place.
                userAgent = WebSettings.getDefaultUserAgent(context)
                VmaxLogger.showDebugLog("USER_AGENT :: $userAgent")
            }catch (e:Exception){
                // do nothing
            }finally {
                executorService.shutdown()
            }
        }
    }
    /**
     * Function to tell whether RTL  Supported
     */
    @JvmStatic
    fun isRTLSupportEnabled(context: Context): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
    /**
     * Function to find whether the device is tablet
     */
    @JvmStatic
    fun isTablet(context : Context?): Boolean {
       // The mask isolates the size bits, so both LARGE and XLARGE screens count as tablets. A
       // null context gives false.
       return context?.let { (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE } ?: false
    }
    /**
     * Function to find whether the device is TELEVISION
     */
    @JvmStatic
    fun isTelevision(context : Context):Boolean{
        val pm = context.packageManager
        return pm?.hasSystemFeature(PackageManager.FEATURE_LEANBACK) ?: false
    }

    /**
     * Function to convert bytes to a lowercase hex string
     */
    private fun toHexString(bytes: ByteArray): String {
        // Formatter prints a negative Byte as unsigned, so the bytes 0x0A and -1 become "0aff",
        // always two lowercase digits per byte.
        val formatter = Formatter()
        for (b in bytes) {
            formatter.format("%02x", b)
        }
        return formatter.toString()
    }
}
