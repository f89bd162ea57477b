package com.app.dream11.core.service

import com.app.dream11.model.IEventDataProvider
import common.Device
import common.HeaderProvider

/** The query parameters every GET request carries: the site and the platform. */
class CommonGetProperties(
    device: Device,
    @Suppress("UNUSED_PARAMETER") eventDataProvider: IEventDataProvider,
) : HashMap<String, Any>() {
    init {
        put("siteId", device.database.storage.getString(HeaderProvider.SITE_ID, "1") ?: "1")
        put("platform", "android")
    }
}
