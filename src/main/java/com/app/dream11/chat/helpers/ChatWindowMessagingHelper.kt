/*
 * Turns messages from a chat channel into view models, groups them into one section per day and
 * merges them into a chat window's existing sections. Each fetch method asks the channel for a
 * batch and runs every IMessage through getMessageVM. addListOfMessages then calls createSections,
 * which also records each message id's timestamp in the caller's map, and attaches each day's list
 * to the top or bottom of its section. Where two neighbouring messages share a sender, only one
 * profile picture and one team name are shown for them. getMessageIndex later finds a message's
 * flat row position from its timestamp; the helper keeps no state of its own.
 */
package com.app.dream11.chat.helpers

import com.app.dream11.R
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IMessage
import com.app.dream11.chat.models.ChatMessageSectionKey
import com.app.dream11.chat.models.ListDirection
import com.app.dream11.chat.viewmodels.BaseChatWindowVM
import com.app.dream11.chat.viewmodels.ChatMessageVM
import com.app.dream11.chat.viewmodels.IMessageHandler
import com.app.dream11.chat.viewmodels.ReplyToMessageVM
import common.AsyncResult
import common.ChatSection
import common.ChatSectionMap
import common.DayUtils
import shared.IoScheduler
import shared.MainScheduler
import common.ResourceProvider

class ChatWindowMessagingHelper {
    /**
     * Starts every view model with the profile picture and team name shown, and the grouping
     * methods below hide them later. isSentBySelf compares the message's senderId, while a reply's
     * self flag compares the parent's senderReply user id.
     */
    fun getMessageVM(
        message: IMessage,
        handler: IMessageHandler,
        resourceProvider: ResourceProvider,
        currentUserId: String
    ): ChatMessageVM {
        val chatMessageVM = ChatMessageVM(message, resourceProvider)
        chatMessageVM.showProfilePic = true
        chatMessageVM.isSentBySelf = message.senderId == currentUserId
        chatMessageVM.showUserTeamName = true
        chatMessageVM.messageHandler = handler
        val parentMessage = message.parentMessage
        if (parentMessage != null) {
            val senderIsSelf = parentMessage.senderReply.userId == currentUserId
            chatMessageVM.parentMessageVM =
                ReplyToMessageVM(parentMessage, senderIsSelf, resourceProvider, chatMessageVM)
        }
        return chatMessageVM
    }

    /**
     * Returns how many sections were empty before this call and got filled, not how many messages
     * were added. For example, a batch spanning two days, where one day is already on screen,
     * returns 1. Messages go to the end of a non-empty section for BOTTOM and to its start for
     * TOP.
     */
    fun addListOfMessages(
        messageList: List<ChatMessageVM>,
        listDirection: ListDirection,
        chatWindowVM: BaseChatWindowVM,
        messageMap: HashMap<Long, Long>
    ): Int {
        // Besides grouping, this writes each message's id and timestamp into messageMap.
        val messageSection: Map<ChatMessageSectionKey, List<ChatMessageVM>> =
            createSections(messageList, messageMap)
        var listAddedCount = 0
        val messageSectionKey = messageSection.keys
        for (sectionKey in messageSectionKey) {
            val chatMessagesList = messageSection[sectionKey] ?: continue
            val chatSection = chatWindowVM.getSection(sectionKey)
            if (chatMessagesList.isNotEmpty()) {
                val currentMessages = chatSection.messages
                if (currentMessages.isEmpty()) {
                    chatSection.addMessages(chatMessagesList)
                    listAddedCount += 1
                } else if (listDirection == ListDirection.BOTTOM) {
                    // The section's current last message is compared with the batch's first
                    // element, so the seam between old and new messages is grouped like neighbours
                    // inside a batch.
                    val firstUserInserted = currentMessages.last()
                    configureForSameSenderForAddingInBottom(firstUserInserted, chatMessagesList.first())
                    chatSection.addMessages(chatMessagesList)
                } else if (listDirection == ListDirection.TOP) {
                    // When loading upward, the batch's last element sits directly above the
                    // section's current first message, so those two are compared.
                    val bottomFirstMessage = chatSection.messages.first()
                    configureMergingOnTop(
                        chatMessagesList.last(),
                        bottomFirstMessage
                    )
                    chatSection.prependMessages(chatMessagesList)
                }
            }
        }
        return listAddedCount
    }

    /**
     * Hides the same two flags as configureForSameSenderForAddingInBottom: the lower message loses
     * its team name and the upper one its profile picture. Only the side isSameSender is called on
     * differs.
     */
    fun configureMergingOnTop(
        lastMessageOfSectionAtTop: ChatMessageVM,
        firstMessageOfSectionAtBottom: ChatMessageVM
    ) {
        if (firstMessageOfSectionAtBottom.isSameSender(lastMessageOfSectionAtTop)) {
            firstMessageOfSectionAtBottom.showUserTeamName = false
            lastMessageOfSectionAtTop.showProfilePic = false
        }
    }

    fun convertToMessageVM(
        list: List<IMessage>,
        handler: IMessageHandler,
        resourceProvider: ResourceProvider,
        currentUserId: String
    ): List<ChatMessageVM> {
        return list.map {
            getMessageVM(
                it,
                handler,
                resourceProvider,
                currentUserId
            )
        }
    }

    /**
     * Keys sections by DayUtils.startOfDay of each timestamp and keeps messageList order inside
     * each day. Each message is checked against the previous one of the same day, so runs by one
     * sender are grouped as they are added. The returned HashMap does not iterate its keys in date
     * order.
     */
    fun createSections(
        messageList: List<ChatMessageVM>,
        messageMap: HashMap<Long, Long>
    ): Map<ChatMessageSectionKey, List<ChatMessageVM>> {
        val map: HashMap<ChatMessageSectionKey, ArrayList<ChatMessageVM>> = HashMap()
        messageList.forEach {
            messageMap[it.iMessage.messageId] = it.iMessage.messageTimestamp
            val key = ChatMessageSectionKey(
                DayUtils.startOfDay(
                    it.iMessage.messageTimestamp
                )
            )
            // The first message of a day creates that day's list and stores it in the map.
            val messages = map[key] ?: ArrayList<ChatMessageVM>().apply { map[key] = this }
            val lastMessage = if (messages.isNotEmpty())
                messages[messages.size - 1]
            else
                null
            if (lastMessage != null) {
                configureForSameSenderForAddingInBottom(lastMessage, it)
            }
            messages.add(it)
        }
        return map
    }

    /**
     * If three messages in a row come from one user, the name shows only on the first and the
     * picture only on the last.
     */
    fun configureForSameSenderForAddingInBottom(
        lastMessageOfSectionAtTop: ChatMessageVM,
        firstMessageOfSectionAtBottom: ChatMessageVM
    ) {
        if (lastMessageOfSectionAtTop.isSameSender(firstMessageOfSectionAtBottom)) {
            firstMessageOfSectionAtBottom.showUserTeamName = false
            lastMessageOfSectionAtTop.showProfilePic = false
        }
    }

    fun fetchMessagesAfterTime(
        timestamp: Long,
        chatChannel: IChatChannel,
        messageHandler: IMessageHandler,
        resourceProvider: ResourceProvider,
        currentUserId: String,
        inclusive: Boolean
    ): AsyncResult<List<ChatMessageVM>> {
        // The channel call is subscribed on the IO scheduler, and the conversion in map is chained
        // after observeOn(MainScheduler).
        return chatChannel.fetchNextMessages(
            timestamp,
            inclusive
        )
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .map {
                convertToMessageVM(
                    it,
                    messageHandler,
                    resourceProvider,
                    currentUserId
                )
            }
    }

    fun fetchMessagesBeforeTime(
        timestamp: Long,
        chatChannel: IChatChannel,
        messageHandler: IMessageHandler,
        resourceProvider: ResourceProvider,
        currentUserId: String,
        inclusive: Boolean
    ): AsyncResult<List<ChatMessageVM>> {

        // Same chain as fetchMessagesAfterTime, but it asks for messages before the timestamp
        // through fetchPreviousSucceededMessages.
        return chatChannel.fetchPreviousSucceededMessages(
            timestamp,
            inclusive
        )
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .map {
                convertToMessageVM(
                    it,
                    messageHandler,
                    resourceProvider,
                    currentUserId
                )
            }
    }

    fun fetchPreviousNextAndSpecifiedMessage(
        chatChannel: IChatChannel,
        timestamp: Long,
        messageHandler: IMessageHandler,
        currentUserId: String,
        resourceProvider: ResourceProvider,
        inclusive: Boolean,
    ): AsyncResult<List<ChatMessageVM>> {
        // Messages on both sides of the timestamp come back as one list and are converted
        // together.
        return chatChannel
            .getPreviousAndNextMessages(
                timestamp,
                inclusive
            )
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .map {
                convertToMessageVM(
                    it,
                    messageHandler,
                    resourceProvider,
                    currentUserId
                )
            }
    }

    fun fetchInitialMessages(
        chatChannel: IChatChannel,
        messageHandler: IMessageHandler,
        currentUserId: String,
        resourceProvider: ResourceProvider,
        inclusive: Boolean,
        refresh: Boolean = false
    ): AsyncResult<List<ChatMessageVM>> {
        // Unlike the three fetches above, this applies no subscribeOn or observeOn, so which
        // thread it runs on is left to the caller or the channel.
        return chatChannel
            .fetchInitialMessages(
                inclusive,
                refresh
            )
            .map {
                convertToMessageVM(
                    it,
                    messageHandler,
                    resourceProvider,
                    currentUserId
                )
            }
    }

    /*
    * return: MessageIndex
    * This return Pair of index, MessageVM
    *
    * Index will be -1 if it's not present
    *
    * Currently this function does binary search
    * */
    fun getMessageIndex(
        messages: ChatSectionMap<ChatMessageSectionKey, ChatMessageVM>,
        messageTimestamp: Long
    ): Pair<Int, ChatMessageVM?> {
        // Only the first section whose day equals this timestamp's start of day is searched, and
        // if there is none the result is (-1, null).
        val date = DayUtils.startOfDay(messageTimestamp)
        val sectionList = messages.sections
        val chatSectionMap: List<ChatSection<ChatMessageSectionKey, ChatMessageVM>> = sectionList
            .filter {
                it.key.sectionDate == date
            }
        val chatSection = chatSectionMap.firstOrNull()
        if (chatSection != null) {
            val chatSectionIndex = sectionList.indexOf(chatSection)
            // Each earlier section adds one header row plus its messages, starting from -1. For
            // example, earlier sections of 3 and 2 messages give -1 + 4 + 3 = 6, and a match at
            // index 0 returns 6 + 0 + 2 = 8, one row past the third header.
            var msgIndex = -1
            for (i in 0 until chatSectionIndex) {
                msgIndex += sectionList[i].messages.size + 1
            }
            val chatMessages = sectionList[chatSectionIndex].messages
            var index: Int
            var left = 0
            var right = chatMessages.lastIndex
            // The binary search needs the section sorted by ascending timestamp. If several
            // messages share a timestamp, it returns whichever equal entry it reaches first.
            while (left <= right) {
                index = (left + right) / 2
                if (chatMessages[index].iMessage.messageTimestamp < messageTimestamp) {
                    left = index + 1
                } else if (chatMessages[index].iMessage.messageTimestamp == messageTimestamp) {
                    return Pair(msgIndex + index + 1 + 1, chatMessages[index])
                } else {
                    right = index - 1
                }
            }
        }
        return Pair(-1, null)
    }

    /**
     * An empty list gives an empty string and a single member returns that entry unchanged. Two or
     * more give the multiple_people_typing string.
     */
    fun getTypingIndicator(memberList: List<String>, resourceProvider: ResourceProvider): String {
        return when {
            memberList.isEmpty() -> ""
            memberList.size == 1 -> memberList[0]
            else -> resourceProvider.getString(R.string.multiple_people_typing)
        }
    }

    /**
     * Passes the channel's result straight through, as raw IMessage objects with no conversion and
     * no scheduler calls.
     */
    fun fetchMessagesChanges(
        chatChannel: IChatChannel,
        toTimestamp: Long,
        inclusive: Boolean,
    ): AsyncResult<List<IMessage>> {
        return chatChannel
            .fetchMessagesChanges(
                toTimestamp,
                inclusive
            )
    }
}
