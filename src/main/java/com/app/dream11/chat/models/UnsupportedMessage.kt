package com.app.dream11.chat.models

import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.interfaces.IUnsupportedMessages
import com.sendbird.android.message.BaseMessage
import o.LinkPreview

/** A message of a custom type this app version can't show; it keeps the message's text and sender id. */
class UnsupportedMessage(message: BaseMessage) : BaseChatMessage(message), IUnsupportedMessages {
    private var text: String? = message.message
    private var senderId: String? = message.sender?.userId
    private var senderName: String? = message.sender?.nickname
    private var senderTeamName: String? = message.sender?.nickname
    private var sender: IChatUser? = null
    private var linkPreview: LinkPreview? = null
    private var messageState: ChatMessageState = ChatMessageState.SENT

    override fun getMessage(): String? = text
    override fun setMessage(message: String?) { text = message }
    override fun getSenderName(): String? = senderName
    override fun setSenderName(senderName: String?) { this.senderName = senderName }
    override fun getSenderId(): String? = senderId
    override fun setSenderId(senderId: String?) { this.senderId = senderId }
    override fun getSenderTeamName(): String? = senderTeamName
    override fun setSenderTeamName(senderTeamName: String?) { this.senderTeamName = senderTeamName }
    override fun getLocalId(): String = ""
    override fun getSender(): IChatUser? = sender
    override fun setSender(sender: IChatUser?) { this.sender = sender }
    override fun getLinkPreview(): LinkPreview? = linkPreview
    override fun setLinkPreview(linkPreview: LinkPreview?) { this.linkPreview = linkPreview }
    override fun getMessageState(): ChatMessageState = messageState
    override fun setMessageState(messageState: ChatMessageState) { this.messageState = messageState }
}
