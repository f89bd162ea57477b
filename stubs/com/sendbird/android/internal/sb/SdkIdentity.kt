// Stand-in for the Sendbird Chat SDK's product and platform names used in its user agent (the SDK is not served).
package com.sendbird.android.internal.sb

enum class SendbirdProduct(val value: String) { CHAT("chat"), UIKIT_CHAT("uikit-chat"), UIKIT_LIVE("uikit-live") }

enum class SendbirdPlatform(val value: String) { ANDROID("android") }
