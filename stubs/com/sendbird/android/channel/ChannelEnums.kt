// Stand-in for the Sendbird Chat SDK's Role, MessageTypeFilter and ChannelType enums (the SDK is not served).
package com.sendbird.android.channel

enum class Role { NONE, OPERATOR }

enum class MessageTypeFilter { ALL, USER, FILE, ADMIN }

enum class ChannelType { OPEN, GROUP, FEED }
