package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest

/**
 * The logoutFromAllDevices request: the app info of the device that asks.
 */
class LogoutRequest(
  var appInfoBuilder: AppInfoRequest = AppInfoRequest()
)
