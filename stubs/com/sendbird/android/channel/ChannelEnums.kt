// Stand-in for the Sendbird Chat SDK's Role, MessageTypeFilter and ChannelType enums (the SDK is not served).
package com.sendbird.android.channel

enum class Role { NONE, OPERATOR }

/** value: the message type as the SDK's cache rows store it (none for ALL). */
enum class MessageTypeFilter(val value: String) { ALL(""), USER("MESG"), FILE("FILE"), ADMIN("ADMM") }

/** value: the type as the SDK's requests and cache rows name it (its lower-case name). */
enum class ChannelType(val value: String) { OPEN("open"), GROUP("group"), FEED("feed") }
