package com.instabug.library.sessioncontroller

import org.json.JSONObject

/**
 * Manual session control's setting: whether the app starts and ends sessions itself, switched by
 * the remote settings. [ManualSessionControl] reads it as [isEnabled].
 */
interface SessionControlListener {
    var controlSessionManuallyEnabled: Boolean

    fun applyRemoteConfig(settings: JSONObject?)

    fun isEnabled(): Boolean = controlSessionManuallyEnabled
}
