/*
 * Success callback that passes the profile's user type name to onUserType, or an empty string when
 * the type is null.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery.Data as UserTypeResult

class GetUserTypeSuccess(private val onUserType: (String) -> Unit) : (UserTypeResult) -> Unit {
    override fun invoke(response: UserTypeResult) {
        val userType = response.user.userType
        onUserType(userType?.name ?: "")
    }
}
