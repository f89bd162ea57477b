/*
 * Holds one set of user values such as balances, language choices and verification flags. Every
 * property is a var, so it can be changed after construction.
 */
package com.app.dream11.core.device.store.database

data class EventUserParams(
    var userCurrentBalance: Int,
    var registrationSource: String,
    var userLanguageSelected: String,
    var appLanguageSelected: String,
    var currentCashBonusBalance: Int,
    var currentDepositBalance: Double,
    var currentWinningsBalance: Int,
    var allowSmsNotification: Int,
    var isCommEmailVerified: Int,
    var isMobileVerified: Int,
    var processArchitecture: String,
)
