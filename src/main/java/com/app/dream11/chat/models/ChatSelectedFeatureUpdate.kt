package com.app.dream11.chat.models

import com.app.dream11.core.event.EventType
import com.app.dream11.model.FeatureUpdate

/**
 * Written for the chat windows (not in the first commit): a minimised chat window's update for the
 * thumbnail that keeps it on screen (CURRENT_RETAIN_CHAT): the channel, its picture, its kind
 * ("DM" or a group) and how it was left.
 */
class ChatSelectedFeatureUpdate(
    val channelUrl: String,
    val channelProfileUrl: String?,
    val channelType: String,
    val retentionType: Int
) : FeatureUpdate(EventType.CURRENT_RETAIN_CHAT)
