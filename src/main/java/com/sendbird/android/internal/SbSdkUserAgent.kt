/*
 * Carries the chat SDK's product, platform and version together with the OS name and version, any
 * registered extension SDKs and free-form custom pairs, and renders them all as one
 * ampersand-joined key=value string. The three fixed fields always come first, then extension info
 * if there is any, then custom pairs; values are not URL-encoded here.
 */
package com.sendbird.android.internal

import com.sendbird.android.SendbirdChat
import com.sendbird.android.internal.sb.SendbirdPlatform
import com.sendbird.android.internal.sb.SendbirdProduct
import com.sendbird.android.internal.sb.SendbirdSdkInfo

internal class SbSdkUserAgent {
    val mainSdkInfo = SendbirdSdkInfo(SendbirdProduct.CHAT, SendbirdPlatform.ANDROID, SendbirdChat.sdkVersion)
    val deviceOsPlatform: String = "android"
    val osVersion: String = SendbirdChat.osVersion
    /**
     * LinkedHashMap keeps insertion order, so extension SDKs and custom pairs are emitted in the
     * order they were added.
     */
    val extensionSdks: MutableMap<SendbirdProduct, SendbirdSdkInfo> = LinkedHashMap()
    val customData: MutableMap<String, String> = LinkedHashMap()

    fun toQueryParamFormat(): String = mutableListOf(
        "main_sdk_info" to mainSdkInfo.toString(),
        "device_os_platform" to deviceOsPlatform,
        "os_version" to osVersion,
    ).apply {
        if (extensionSdks.isNotEmpty()) {
            // All extension SDKs share one key with their info strings comma-joined, so two
            // entries A and B give extension_sdk_info=A,B.
            add("extension_sdk_info" to extensionSdks.values.joinToString(",") { it.toString() })
        }
        // Custom pairs are appended rather than merged, so a custom key equal to a fixed key
        // appears twice in the output.
        addAll(customData.toList())
    }.joinToString("&") { (key, value) ->
        "$key=$value"
    }
}
