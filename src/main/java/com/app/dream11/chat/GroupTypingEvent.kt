/*
 * An event listing the members currently typing in the channel identified by the URL.
 */
package com.app.dream11.chat

import com.app.dream11.chat.interfaces.IChatUser

data class GroupTypingEvent(val listOfTypingMembers: List<IChatUser>, val channelUrl: String)
