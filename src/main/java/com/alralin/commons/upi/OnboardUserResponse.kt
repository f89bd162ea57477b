/*
 * Carries an onboarding result; status and selectedAccount may be null, while sessionTokenResponse
 * and linkedAccounts are declared non-null.
 */
package com.alralin.commons.upi

import serialization.JsonField

data class OnboardUserResponse(
    @field:JsonField(name = "status") val status: String?,
    @field:JsonField(name = "sessionTokenResponse") val sessionTokenResponse: UserAccountResponse,
    @field:JsonField(name = "linkedAccounts") val linkedAccounts: List<VpaAccount>,
    @field:JsonField(name = "selectedAccount") val selectedAccount: VpaAccount?
)
