/*
 * Extends the base campaign request with mutable nullable fields, such as an email, access token,
 * fetchProfilePic, mobile number and locales, all null until set. UTM parameters reuse the base
 * builder's result and swap in only the app store value.
 */
package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.type.UTMParamsRequest
import shared.DeviceInfo
import shared.InputValue

class NewSocialRequest(device: DeviceInfo.Device, eventsData: IEventDataProvider) :
    BaseCampaignRequest(device, eventsData) {
    var shortCode: String? = null
    var email: String? = null
    var access_token: String? = null
    var mobileNumber: String? = null
    var regSource: String? = null
    var locale: String? = null
    var localeFull: String? = null
    var fetchProfilePic: String? = null
    var wlsSlug: String? = null
    var utm_appstore: String? = null

    /**
     * Only appstore changes in the copy, so the base class decides all other UTM fields; an unset
     * utm_appstore still reaches InputValue.from as null.
     */
    override fun getUtmParamsBuilder(): UTMParamsRequest {
        return super.getUtmParamsBuilder()
            .copy(
                appstore = InputValue.from(utm_appstore)
            )
    }
}
