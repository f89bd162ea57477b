/*
 * Pairs one VPA with its linked bank account, mapped by JsonField names.
 */
package com.alralin.commons.upi

import serialization.JsonField

data class VpaAccount(
    @field:JsonField(name = "vpa")
    val vpa: String,

    @field:JsonField(name = "account")
    val account: LinkedBankAccount
)
