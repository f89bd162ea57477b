package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest

/**
 * The verifyMobileSendOTP request: the number, the site slug it is sent for and the app info that goes with it.
 */
class GetOtpRequest(
  var mobileNum: String,
  var wlsSlug: String,
  var appInfoBuilder: AppInfoRequest = AppInfoRequest()
)
