/*
 * Assembles the request body for an ad call by reading attribute values from the application,
 * device, user and ad-space objects and converting them into the generated request model types.
 * The application, device and user objects are fetched once, when the processor is constructed;
 * the caller sets the ad-space list. Signatures are only filled in by checkIfSignaturesRegistered,
 * so that call must come before getRequestBody. Each prepare method builds one section of the
 * body, and getRequestBody combines them. validateRequestParams is meant to run first and reports
 * the first object whose mandatory attributes are missing.
 */
package com.dorvero.ng.request

import android.content.Context
import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.core.VmaxApplication
import com.dorvero.ng.core.VmaxDevice
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.core.VmaxRegistry
import com.dorvero.ng.core.VmaxUser
import com.dorvero.ng.enums.VmaxRemoteConfigType
import com.dorvero.ng.internal.geodetection.VmaxGeoDetectionService
import com.dorvero.ng.internal.userprofile.VmaxUserProfileService
import com.dorvero.ng.internal.userprofile.response.Data
import com.dorvero.ng.internal.userprofile.response.Segment
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestAppExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestAppMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestBody
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestDeviceMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestGeoExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestImpExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestImpMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestSourceExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestSourceMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestUserMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestdevicemetaExt
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestdevicemetaGeo
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestextmetaModules
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestimpextmetaModules
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestimpextmetaModulesRemoteAds
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestusermetaGeo
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger

class VmaxRequestProcessor {

    /**
     * Must be set before validateRequestParams or getRequestBody runs; both dereference it with
     * `!!`. Each ad space becomes one impression entry, in list order.
     */
    var vmaxAdSpaceList: List<VmaxAdSpace>? = null
    /**
     * Stays null until checkIfSignaturesRegistered assigns it. prepareRequestExt requires it to be
     * non-null.
     */
    var signatures: Array<String>? = null
    private val vmaxApplication: VmaxApplication? = VmaxApplication.getInstance()
    private val vmaxDevice: VmaxDevice? = VmaxDevice.`getInstance$VmaxNGCore_alneren`()
    /**
     * Building a processor requires VmaxManager to already exist, because getInstance() is
     * asserted non-null here. Only the user reference itself may be null.
     */
    private val vmaxUser: VmaxUser? = VmaxManager.getInstance()!!.vmaxUser

    private fun prepareRequestApp(): RequestAppMeta {
        val appId: String? = VmaxManager.getInstance()?.appId
        // The hard cast requires "ver" to be a non-null String. If the attribute is missing, or
        // vmaxApplication is null, the cast throws.
        val ver: String = vmaxApplication?.getVmaxRequestAttributeValue("ver") as String
        val cat: Array<String>? = vmaxApplication?.getVmaxRequestAttributeValue("pagecat") as Array<String>?
        val sectionCat: Array<String>? = vmaxApplication?.getVmaxRequestAttributeValue("sectioncat") as Array<String>?
        val kw: Array<String>? = vmaxApplication?.getVmaxRequestAttributeValue("App_kwarray") as Array<String>?
        val context: Context = VmaxManager.getInstance()!!.applicationContext!!

        // Any result other than 0, 1 or 2, including a negative value, falls through to _3.
        val orientation: RequestAppExtMeta.Orientation =
                when (Utility.fetchOrientation(context)) {
                    0 -> RequestAppExtMeta.Orientation._1
                    1 -> RequestAppExtMeta.Orientation._1_1
                    2 -> RequestAppExtMeta.Orientation._2
                    else -> RequestAppExtMeta.Orientation._3
                }
        // The safe cast turns any value that is not a HashMap into null, so the extension carries
        // no custom data. The later cast to Map<String, String> is unchecked, so the key and value
        // types are not verified here.
        val customData: HashMap<*, *>? = vmaxApplication?.getVmaxRequestAttributeValue("customData") as? HashMap<*, *>

        // appId is asserted non-null, so the manager must hold an app id before a body can be
        // built.
        return RequestAppMeta(appId!!,
                ver,
                sectionCat,
                cat,
                kw,
                RequestAppExtMeta(
                        orientation.value,
                        customData as Map<String, String>?
                )
        )
    }

    private fun prepareRequestDevice(): RequestDeviceMeta {
        val ua: String = Utility.getUserAgent()
        // "lmt" is stored as a string. Only the exact text "true" gives 1; "false", any other
        // text, or a missing value gives 0.
        val lmt: String? = vmaxDevice?.getVmaxRequestAttributeValue("lmt") as String?
        val lmtInt: Int = if (lmt != null) if (lmt == "true") 1 else 0 else 0

        // Only values 1 to 7 map to a device type. Any other value, or a missing attribute, leaves
        // it null, and the `deviceType!!` in the return would throw.
        val deviceType: RequestDeviceMeta.Devicetype? = (vmaxDevice?.getVmaxRequestAttributeValue("devicetype") as Int?)
                ?.let {
                    when (it) {
                        1 -> RequestDeviceMeta.Devicetype._1
                        2 -> RequestDeviceMeta.Devicetype._2
                        3 -> RequestDeviceMeta.Devicetype._3
                        4 -> RequestDeviceMeta.Devicetype._4
                        5 -> RequestDeviceMeta.Devicetype._5
                        6 -> RequestDeviceMeta.Devicetype._6
                        7 -> RequestDeviceMeta.Devicetype._7
                        else -> null
                    }
                }

        val make: String? = vmaxDevice?.getVmaxRequestAttributeValue("make") as String?
        val model: String? = vmaxDevice?.getVmaxRequestAttributeValue("model") as String?
        val platform: Int? = vmaxDevice?.getVmaxRequestAttributeValue("platform") as Int?
        val marketingName: String? = vmaxDevice?.getVmaxRequestAttributeValue("marketingName") as String?
        val os: String? = vmaxDevice?.getVmaxRequestAttributeValue("os") as String?
        val osv: String? = vmaxDevice?.getVmaxRequestAttributeValue("osv") as String?
        val language: String? = vmaxDevice?.getVmaxRequestAttributeValue("language") as String?
        val carrier: String? = vmaxDevice?.getVmaxRequestAttributeValue("carrier") as String?
        val mccMnc: String? = vmaxDevice?.getVmaxRequestAttributeValue("mccmnc") as String?

        val connectionType: RequestDeviceMeta.Connectiontype? = (vmaxDevice?.getVmaxRequestAttributeValue("connectiontype") as Int?)?.let {
            // An integer outside 0 to 7 becomes _2. A missing attribute stays null and is rejected
            // by `connectionType!!` in the return.
            when (it) {
                0 -> RequestDeviceMeta.Connectiontype._0
                1 -> RequestDeviceMeta.Connectiontype._1
                2 -> RequestDeviceMeta.Connectiontype._2
                3 -> RequestDeviceMeta.Connectiontype._3
                4 -> RequestDeviceMeta.Connectiontype._4
                5 -> RequestDeviceMeta.Connectiontype._5
                6 -> RequestDeviceMeta.Connectiontype._6
                7 -> RequestDeviceMeta.Connectiontype._7
                else -> RequestDeviceMeta.Connectiontype._2
            }
        }

        // A missing advertising id is sent as an empty string rather than null.
        val ifa: String = vmaxDevice?.getVmaxRequestAttributeValue("ifa") as String? ?: ""

        var type: RequestdevicemetaGeo.Type? = null
        var lat: Double? = null
        var lon: Double? = null
        var accuracy: Int? = null
        var lastfix: Int? = null
        var lastfixraw: Long? = null
        var utcoffset: Int? = null
        // Read from the geo service even when a device location exists. The IP-derived service,
        // country, region, city and zip fields below always come from it, and only the coordinate
        // fields depend on which source wins.
        val geo = VmaxGeoDetectionService.getInstance()!!.geo

        // vmaxDevice is asserted non-null from here on, so the later lac lookup calls it directly
        // without a safe call.
        val location = vmaxDevice!!.location

        // A device location takes priority over the geo service. When neither is available, type,
        // coordinates, accuracy, fix age and UTC offset are all sent as null.
        if (location != null) {
            type = RequestdevicemetaGeo.Type._1 //1 for GPS/Location Services
            lat = location.latitude
            lon = location.longitude
            accuracy = location.accuracy.toInt()
            lastfixraw = location.time
            // Fix age in whole minutes, truncated by integer division. For example, a fix taken
            // 300,000 ms ago gives 300000 / 1000 / 60 = 5, and one taken 119,000 ms ago gives 1.
            lastfix = ((System.currentTimeMillis() - location.time) / 1000 / 60).toInt()
            utcoffset = Utility.getUtcOffset()
            VmaxLogger.showDebugLog("Fetching details from Location object as ")
        } else if (geo != null) {
            type = RequestdevicemetaGeo.Type._2
            lat = geo.lat!!
            lon = geo.lon!!
            accuracy = null
            lastfix = null
            lastfixraw = null
            utcoffset = geo.utcoffset
        }

        // A value set on the device object wins. If it is absent, Utility.getLac() supplies one,
        // which may itself be null.
        val lac: Int? = (vmaxDevice.getVmaxRequestAttributeValue("lac") as Int?) ?: Utility.getLac()

        return RequestDeviceMeta(
                ua,
                lmtInt,
                deviceType!!.value,
                make,
                model,
                os,
                osv,
                language,
                carrier,
                mccMnc,
                connectionType!!.value,
                ifa,
                RequestdevicemetaGeo(
                        type?.value,
                        geo?.ipService,
                        geo?.country,
                        geo?.region,
                        geo?.city,
                        geo?.zip,
                        lat,
                        lon,
                        accuracy,
                        lastfix,
                        utcoffset,
                        RequestGeoExtMeta(lac, lastfixraw)
                ),
                RequestdevicemetaExt(platform, marketingName)
        )
    }

    private fun prepareRequestExt(): RequestExtMeta {
        // Fails if checkIfSignaturesRegistered has not run first. The logging loop runs before the
        // extension object is built.
        signatures!!.forEach { VmaxLogger.showDebugLog("Signature : $it") }
        return RequestExtMeta(
                null,
                RequestextmetaModules(null, signatures!!)
        )
    }

    private fun prepareRequestImp(): Array<RequestImpMeta> {
        // The index is ignored, so this is a plain one-to-one map: one impression per ad space, in
        // the same order as the list.
        return vmaxAdSpaceList!!.mapIndexed { _, vmaxAdSpace: VmaxAdSpace ->
            val tagId: String = vmaxAdSpace.getVmaxRequestAttributeValue("tagid") as String
            // secure, clickbrowser, instl and orientation may all resolve to null here, but each
            // is asserted non-null when the impression is built. An ad space missing any of them
            // makes the whole body fail.
            val secure: RequestImpMeta.Secure? = (vmaxAdSpace.getVmaxRequestAttributeValue("secure") as Boolean?)?.let {
                if (it) RequestImpMeta.Secure._1 else RequestImpMeta.Secure._0
            }

            // Only 1 maps to _1. Any other integer, such as 0 or 2, maps to _0.
            val clickbrowser: RequestImpMeta.Clickbrowser? = (vmaxAdSpace.getVmaxRequestAttributeValue("clickbrowser") as Int?)?.let {
                if (it == 1) RequestImpMeta.Clickbrowser._1 else RequestImpMeta.Clickbrowser._0
            }

            val displaymanager = RequestImpMeta.Displaymanager.VMAX

            val displaymanagerver: String = vmaxAdSpace.getVmaxRequestAttributeValue("displaymanagerver") as String

            val instl: RequestImpMeta.Instl? = (vmaxAdSpace.getVmaxRequestAttributeValue("instl") as Boolean?)?.let {
                if (it) RequestImpMeta.Instl._1 else RequestImpMeta.Instl._0
            }

            // Only -1, 1, 2 and 3 are mapped. A value of 0, or anything else, gives null, which
            // `orientation!!` below does not accept.
            val orientation: RequestImpExtMeta.Orientation? =
                (vmaxAdSpace.getVmaxRequestAttributeValue("orientation") as Int?)?.let {
                    when (it) {
                        -1 -> RequestImpExtMeta.Orientation._1
                        1 -> RequestImpExtMeta.Orientation._1_1
                        2 -> RequestImpExtMeta.Orientation._2
                        3 -> RequestImpExtMeta.Orientation._3
                        else -> null
                    }
                }

            // Read again for each ad space, but it comes from the shared manager, so every
            // impression in one body gets the same remote-ads module.
            val remoteAdsConfig = VmaxManager.getInstance()!!.remoteAdsConfig

            val requestImpExtMetaModules: RequestimpextmetaModules? = when {

                remoteAdsConfig == null -> null

                // MAX mode always sends a count of 0. COUNT mode passes the configured options.
                // Any other type, or no config at all, omits the module.
                remoteAdsConfig.type == VmaxRemoteConfigType.MAX -> RequestimpextmetaModules(
                    RequestimpextmetaModulesRemoteAds(
                        RequestimpextmetaModulesRemoteAds.Mode.MAX.value,
                        0
                    )
                )

                remoteAdsConfig.type == VmaxRemoteConfigType.COUNT -> RequestimpextmetaModules(
                    RequestimpextmetaModulesRemoteAds(
                        RequestimpextmetaModulesRemoteAds.Mode.COUNT.value,
                        remoteAdsConfig.options
                    )
                )

                else -> null
            }

            RequestImpMeta(
                tagId,
                secure!!.value,
                clickbrowser!!.value,
                displaymanager,
                displaymanagerver,
                instl!!.value,
                RequestImpExtMeta(
                    requestImpExtMetaModules,
                    orientation!!.value,
                    null
                )
            )
        }.toTypedArray()
    }

    private fun prepareRequestSource(): RequestSourceMeta {
        val omidVersionIfPresent = Utility.omidVersionIfPresent
        VmaxLogger.showDebugLog("OMID Version : $omidVersionIfPresent")

        return RequestSourceMeta(RequestSourceExtMeta(omidVersionIfPresent))
    }

    /**
     * Profile data from the user-profile service takes precedence over attributes set on the user
     * object. The two sources are never merged.
     */
    private fun prepareRequestUser(): RequestUserMeta {

        val userProfileData = VmaxUserProfileService.getInstance()!!.user
        VmaxLogger.showDebugLog("userProfileData $userProfileData")
        val id: String?
        val kw: Array<String>?
        var geo: RequestusermetaGeo? = null
        var data: Array<Data>? = null

        if (userProfileData != null) {
            val user = userProfileData
            id = user.id
            kw = user.kwarray
            // A geo object is always built when profile data exists, even if user.geo is null, in
            // which case all of its fields are null.
            geo = RequestusermetaGeo(
                user.geo?.type,
                user.geo?.country,
                user.geo?.region,
                user.geo?.city,
                user.geo?.zip
            )
            data = user.data

        } else {
            // Fallback path: the user object's id and keywords are used, and gender and age become
            // segments. Geo is never set on this path.
            id = vmaxUser?.getVmaxRequestAttributeValue("id") as String?
            kw = vmaxUser?.getVmaxRequestAttributeValue("User_kwarray") as Array<String>?

            val gender: String? = vmaxUser?.getVmaxRequestAttributeValue("gender") as String?
            val age: String? = vmaxUser?.getVmaxRequestAttributeValue("age") as String?

            val segments: ArrayList<Segment> = ArrayList()

            if (gender != null) {
                val segment = Segment("gender", gender)
                segments.add(segment)
            }

            if (age != null) {
                val segment = Segment("age", age)
                segments.add(segment)
            }

            // Gender and age go into a single Data entry. For example, gender "f" with no age
            // gives one Data holding one Segment("gender", "f"). With neither value, data stays
            // null.
            if (segments.isNotEmpty()) {
                data = arrayOf(Data(segments))
            }

        }
        return RequestUserMeta(
            id,
            kw,
            geo,
            data
        )
    }

    /**
     * Reads the registry on every call and caches the result in `signatures` for
     * prepareRequestExt. An empty array returns false but is still stored.
     */
    fun checkIfSignaturesRegistered(): Boolean {
        signatures = VmaxRegistry.instance!!.getAllSignatures()
        return signatures!!.isNotEmpty()
    }

    /**
     * Returns all the common request attributes of common classes
     */
    fun getCommonRequestAttributes(): List<VmaxRequestAttribute> {
        // Attributes are appended in application, user, device order, with no de-duplication
        // across the three sources. The user and device objects must be non-null here.
        val vmaxRequestAttributes = ArrayList<VmaxRequestAttribute>()
        vmaxRequestAttributes.addAll(vmaxApplication!!.vmaxRequestAttributes)
        vmaxRequestAttributes.addAll(vmaxUser!!.vmaxRequestAttributes)
        vmaxRequestAttributes.addAll(vmaxDevice!!.vmaxRequestAttributes)
        return vmaxRequestAttributes
    }

    fun getRequestBody(): RequestBody {
        // Arguments are evaluated left to right, so impressions are prepared first and any
        // assertion failure there stops the rest. The third section is always sent as null.
        return RequestBody(
                prepareRequestImp(),
                prepareRequestApp(),
                null,
                prepareRequestDevice(),
                prepareRequestUser(),
                prepareRequestSource(),
                prepareRequestExt()
        )
    }

    /**
     * Returns on the first failure, checking ad spaces first, then user, application and device. A
     * null user, application or device passes, because a null compared with `== false` is not
     * true. On success the message is empty.
     */
    fun validateRequestParams(): Pair<Boolean, String> {
        vmaxAdSpaceList!!.forEach {
            if (!it.areMandatoryVmaxRequestAttributesValuesSet()) {
                return Pair(
                        false,
                        "Mandatory params for VmaxAdSpace is not set"
                )
            }
        }
        if (vmaxUser?.areMandatoryVmaxRequestAttributesValuesSet() == false) {
            VmaxLogger.showErrorLog("Mandatory params for VmaxUser is not set")
            return Pair(
                    false,
                    "Mandatory params for VmaxUser is not set"
            )
        }
        if (vmaxApplication?.areMandatoryVmaxRequestAttributesValuesSet() == false) {
            VmaxLogger.showErrorLog("Mandatory params for VmaxApplication is not set")
            return Pair(
                    false,
                    "Mandatory params for VmaxApplication is not set"
            )
        }
        if (vmaxDevice?.areMandatoryVmaxRequestAttributesValuesSet() == false) {
            VmaxLogger.showErrorLog("Mandatory params for VmaxDevice is not set")
            return Pair(
                    false,
                    "Mandatory params for VmaxDevice is not set"
            )
        }
        return Pair(
                true,
                ""
        )
    }
}
