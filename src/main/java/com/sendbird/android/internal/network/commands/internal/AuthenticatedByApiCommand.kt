/*
 * Records an authentication done via the API: nullable session key, service list, and app info.
 */
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.AppInfo
import com.sendbird.android.internal.constant.Service

internal data class AuthenticatedByApiCommand(
    override val sessionKey: String?,
    override val services: List<Service>,
    val appInfo: AppInfo,
) : AuthenticatedCommand
