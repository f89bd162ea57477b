package shared

class ScreenNameProperty(value: String) : EventProperty("screenName", value)

class ScreenClassProperty(value: String) : EventProperty("screenClass", value)

class SmsNotificationProperty(value: Int) : EventProperty("allowSmsNotification", value)

class UserLanguageProperty(value: String) : EventProperty("userLanguageSelected", value)

class AppLanguageProperty(value: String) : EventProperty("appLanguageSelected", value)

class EmailVerifiedProperty(value: Boolean) : EventProperty("isCommEmailVerified", value)

class DepositBalanceProperty(value: Double) : EventProperty("currentDepositBalance", value)

class MobileVerifiedProperty(value: Boolean) : EventProperty("isMobileVerified", value)
