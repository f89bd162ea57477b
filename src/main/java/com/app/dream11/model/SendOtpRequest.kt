package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest

/**
 * The verifyMobileValidateOTP request: the number, the code the user typed and the app info that goes with it.
 */
class SendOtpRequest(
  var mobileNum: String,
  var otp: String,
  var appInfoBuilder: AppInfoRequest = AppInfoRequest()
)
