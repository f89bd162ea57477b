/*
 * Holds a mobile number with its validate token; not Java Serializable.
 */
package com.alralin.commons.wallets

data class SendOtpResult(
    val mobileNumber: String,
    val validateToken: String
)
