/*
 * Holds one linked bank account as a data class. Each field's JsonField name matches its property
 * name, except accountType, which is read from the key "type".
 */
package com.alralin.commons.upi

import serialization.JsonField

/**
 * Every property is nullable, so a missing value is held as null. The PIN, OTP and ATM PIN lengths
 * are strings, not numbers. Only bankLogoUrl, healthStatus and healthStatusMessage are var, so
 * these three can change after construction, and equals, hashCode and copy include them.
 */
data class LinkedBankAccount(
    @field:JsonField(name = "type") val accountType: String?,
    @field:JsonField(name = "referenceId") val referenceId: String?,
    @field:JsonField(name = "name") val name: String?,
    @field:JsonField(name = "mpinSet") val mpinSet: Boolean?,
    @field:JsonField(name = "maskedAccountNumber") val maskedAccountNumber: String?,
    @field:JsonField(name = "liteBalance") val liteBalance: String?,
    @field:JsonField(name = "dortarixBankCode") val dortarixBankCode: String?,
    @field:JsonField(name = "ifsc") val ifsc: String?,
    @field:JsonField(name = "bankAccountUniqueId") val bankAccountUniqueId: String?,
    @field:JsonField(name = "mpinLength") val mpinLength: String?,
    @field:JsonField(name = "otpLength") val otpLength: String?,
    @field:JsonField(name = "atmPinLength") val atmPinLength: String?,
    @field:JsonField(name = "branchName") val branchName: String?,
    @field:JsonField(name = "bankCode") val bankCode: String?,
    @field:JsonField(name = "bankName") val bankName: String?,
    @field:JsonField(name = "bankAccountHash") val bankAccountHash: String?,
    @field:JsonField(name = "accountNumber") val accountNumber: String?,
    @field:JsonField(name = "isPrimary") val isPrimary: Boolean?,
    @field:JsonField(name = "bankLogoUrl") var bankLogoUrl: String?,
    @field:JsonField(name = "healthStatus") var healthStatus: BankHealthStatus?,
    @field:JsonField(name = "healthStatusMessage") var healthStatusMessage: String?
)
