// Stand-in for the Sendbird Chat SDK's API paths (the SDK is not served): each of the chat server's REST paths
// that the tree's requests call, its name spelled out as the path (a "%s" for each id in it). The public
// API is under "/v3", the SDK-internal one under "/sdk".
package com.sendbird.android.internal.network.commands.api

enum class API(private val path: String) {
    GROUPCHANNELS_CHANNELURL("/group_channels/%s"),
    GROUPCHANNELS_CHANNELURL_MESSAGES("/group_channels/%s/messages"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS("/group_channels/%s/messages/changelogs"),
    GROUPCHANNELS_CHANNELURL_MESSAGES_MARKASREAD("/group_channels/%s/messages/mark_as_read"),
    GROUPCHANNELS_CHANNELURL_PINNED_MESSAGES("/group_channels/%s/pinned_messages"),
    GROUPCHANNELS_CHANNELURL_POLLS_CHANGELOGS("/group_channels/%s/polls/changelogs"),
    OPENCHANNELS_CHANNELURL("/open_channels/%s"),
    OPENCHANNELS_CHANNELURL_MESSAGES("/open_channels/%s/messages"),
    OPENCHANNELS_CHANNELURL_MESSAGES_CHANGELOGS("/open_channels/%s/messages/changelogs"),
    OPENCHANNELS_CHANNELURL_PINNED_MESSAGES("/open_channels/%s/pinned_messages"),
    OPENCHANNELS_CHANNELURL_POLLS_CHANGELOGS("/open_channels/%s/polls/changelogs"),
    NOTIFICATIONS_TEMPLATES("/notifications/templates"),
    NOTIFICATIONS_TEMPLATES_TEMPLATEID("/notifications/templates/%s"),
    PUSH_DELIVERY("/push/delivery"),
    SDK_UIKIT_CONFIGURATION("/uikit/configuration"),
    USERS_USERID_LOGIN("/users/%s/login"),
    USERS_USERID_MYGROUPCHANNELS("/users/%s/my_group_channels"),
    USERS_USERID_MYGROUPCHANNELS_CHANNELURL_MEMBERS_CHANGELOGS("/users/%s/my_group_channels/%s/members/changelogs"),
    USERS_USERID_PUSH_UPDATE("/users/%s/push/%s/%s"),
    USERS_USERID_SESSIONKEY("/users/%s/session_key");

    fun url(internal: Boolean): String = (if (internal) "/sdk" else "/v3") + path

    fun publicUrl(): String = url(false)
}
