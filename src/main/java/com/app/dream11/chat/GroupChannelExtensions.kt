package com.app.dream11.chat

import com.sendbird.android.channel.GroupChannel

/** Kinds of group channel by their custom type, as the chat list queries them ("GROUP_CHAT", "DM" and "X"). */
fun GroupChannel.isGroupChat(): Boolean = customType == "GROUP_CHAT"

fun GroupChannel.isOneOnOneChat(): Boolean = customType == "DM"

/** A one-to-one channel kept after the other side left it (custom type "X"); shown as a one-to-one chat. */
fun GroupChannel.isOnOnOneGhostChannel(): Boolean = customType == "X"

/** Push is on unless the user turned the channel's trigger off. */
fun GroupChannel.isPushNotificationsToBeShown(): Boolean = myPushTriggerOption != GroupChannel.PushTriggerOption.OFF
