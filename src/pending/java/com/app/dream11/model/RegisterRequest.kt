/*
 * Registration request built on BaseCampaignRequest, with mutable credential, contact and code
 * fields that start as null or false for callers to fill. The UTM parameters take their last entry
 * from utm_appstore.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import common.DeviceInfoProvider
import o.setMetadata

class RegisterRequest(device: DeviceInfoProvider, eventsData: IEventDataProvider) : BaseCampaignRequest(device, eventsData) {
  var email: String? = null
  var mobileNumber: String? = null
  var password: String? = null
  var otp: String? = null
  var shortCode: String? = null
  var utm_appstore: String? = null
  var isMobileOnlyRegister: Boolean = false

  /**
   * Starts from the parent's UTM request, so its base values carry over; utm_appstore may still be
   * null here.
   */
  override fun getUtmParamsBuilder(): UTMParamsRequest {
    val utmParamsBuilder = super.getUtmParamsBuilder()
    // Keeps the other parameters and sets the seventh one from utm_appstore
    return utmParamsBuilder.copy(
      utmParamsBuilder.component1(),
      utmParamsBuilder.component2(),
      utmParamsBuilder.component3(),
      utmParamsBuilder.component4(),
      utmParamsBuilder.component5(),
      utmParamsBuilder.component6(),
      setMetadata.invoke.Instrument(utm_appstore)
    )
  }
}
