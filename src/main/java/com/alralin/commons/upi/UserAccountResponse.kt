/*
 * Maps a user account reply by JsonField names into its VPA accounts plus device binding and
 * activation state; only the account list is non-nullable.
 */
package com.alralin.commons.upi

import serialization.JsonField

data class UserAccountResponse(
    @field:JsonField(name = "vpaAccounts")
    val vpaAccounts: List<VpaAccount>,

    @field:JsonField(name = "status")
    val status: String?,

    @field:JsonField(name = "isDeviceBound")
    val isDeviceBound: Boolean?,

    @field:JsonField(name = "isDeviceActivated")
    val isDeviceActivated: Boolean?,

    @field:JsonField(name = "deviceFingerPrint")
    val deviceFingerPrint: String?,

    @field:JsonField(name = "customerMobileNumber")
    val customerMobileNumber: String?
)
