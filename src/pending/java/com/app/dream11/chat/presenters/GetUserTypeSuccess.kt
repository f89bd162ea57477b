package com.app.dream11.chat.presenters

import common.UserTypeResult

class GetUserTypeSuccess(private val onUserType: (String) -> Unit) : (UserTypeResult) -> Unit {
    override fun invoke(response: UserTypeResult) {
        val userType = response.data.userType
        // A null user type is reported as an empty string.
        onUserType(userType?.name ?: "")
    }
}
