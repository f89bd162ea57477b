/*
 * Builds the campaign part of a device request. The constructor reads attribution data once into
 * private UTM fields, or uses a fixed organic value when there is none. getUtmParamsBuilder wraps
 * those fields, plus values read again from the provider, into a UTMParamsRequest, and
 * getAppInfoBuilder adds the login flag to the parent's app info.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import o.DeviceInfo.Device
import o.setMetadata

open class BaseCampaignRequest @JvmOverloads constructor(
  device: Device,
  val eventsData: IEventDataProvider,
  val fromLogin: Boolean = false
) : BaseDeviceRequest(device, eventsData) {

  /**
   * Set only in init, so later changes to the provider's data do not reach these fields.
   */
  private var utmCampaign: String? = null
  private var utmContent: String? = null
  private var utmSource: String? = null
  private var utmRetarget: String? = null
  private var utmRetargetContent: String? = null

  companion object {
    const val ORGANIC_VALUE = "Organic"
  }

  init {
    // Without AppsFlyer attribution data the install is treated as organic
    if (eventsData.getAppsFlyerData()
        .hasData()
    ) {
      utmCampaign = eventsData.getAppsFlyerData()
        .campaign()
      utmContent = eventsData.getAppsFlyerData()
        .content()
      utmSource = eventsData.getAppsFlyerData()
        .source()
      // Retarget fields copy campaign and content only when the request comes from login;
      // otherwise they stay null.
      if (fromLogin) {
        utmRetarget = utmCampaign
        utmRetargetContent = utmContent
      }
    } else {
      // Retarget fields stay null here even when fromLogin is true.
      utmCampaign = ORGANIC_VALUE
      utmContent = ORGANIC_VALUE
      utmSource = ORGANIC_VALUE
    }
  }

  open fun getUtmParamsBuilder(): UTMParamsRequest {
    // Medium and term are read from the provider at call time rather than captured in init.
    return UTMParamsRequest(
      utmSource = setMetadata.Instrument(utmSource),
      campaign = setMetadata.Instrument(
        eventsData.getAppsFlyerData()
          .medium()
      ),
      term = setMetadata.Instrument(
        eventsData.getAppsFlyerData()
          .term()
      ),
      content = setMetadata.Instrument(utmContent),
      medium = setMetadata.Instrument(utmCampaign),
      utmRetarget = setMetadata.Instrument(utmRetarget),
      utmRetargetContent = setMetadata.Instrument(utmRetargetContent)
    )
  }

  /**
   * Copies the parent's AppInfoRequest, changing only fromLogin.
   */
  open override fun getAppInfoBuilder(): AppInfoRequest {
    return super.getAppInfoBuilder()
      .copy(
        fromLogin = setMetadata.Instrument(fromLogin)
      )
  }
}
