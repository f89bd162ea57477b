/*
 * Rebuilds Sendbird users, channels and messages from values held in ExperimentHolder under fixed
 * or caller-given keys. Each value is turned into a string and run through the toBase64 helper.
 * The bytes then go to the matching Sendbird buildFromSerializedData. Results are wrapped in the
 * app's chat types, with dataExtractor handed to each channel wrapper.
 */
package com.app.dream11.chat

import android.util.Base64
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatUser
import com.app.dream11.chat.models.ChatUser
import com.app.dream11.chat.sendbird.Dream11GroupChatChannel
import com.app.dream11.chat.sendbird.Dream11OneToOneChatChannel
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.User
import common.MobitoManager as ExperimentHolder
import java.nio.charset.Charset
import kotlin.experimental.xor

class MobitoSendbird(
    private val mobitoSendbird: ExperimentHolder,
    private val dataExtractor: ISendbirdDataExtractor
) {

    /**
     * Returns an empty IChatUser both when "user" is absent and when Sendbird cannot build a User
     * from the bytes.
     */
    fun getUser(): IChatUser {
        val userMap = ExperimentHolder.get("user")
        if (userMap != null) {
            val user = User.buildFromSerializedData(userMap.toString().toBase64())
            if (user != null) {
                return ChatUser(user, null, null, false)
            }
        }
        return object : IChatUser {}
    }

    // Base64-encodes the UTF-8 bytes, then XORs every byte with its index
    private fun String.toBase64(): ByteArray {
        val data = this.toByteArray(charset = Charset.forName("UTF-8"))
        val base64 = Base64.encode(data, Base64.DEFAULT)
        // The index is masked to its low 8 bits, so the key cycles every 256 bytes. For example,
        // byte 1 is XORed with 1, while byte 256 is XORed with 0 and stays unchanged. Any
        // line-break bytes that Base64.DEFAULT inserts are XORed like the rest.
        for (i in base64.indices) {
            base64[i] = base64[i].xor(i.and(0xff).toByte())
        }
        return base64
    }

    /**
     * May return null when the bytes cannot be rebuilt into a BaseChannel.
     */
    fun getChannelInfo(key: String): BaseChannel? {
        val channelInfo = ExperimentHolder.getJson(key)
        return BaseChannel.buildFromSerializedData(channelInfo.toString().toBase64())
    }

    /**
     * Entries that fail to deserialize are skipped, so the list can be shorter than the stored
     * array.
     */
    fun getChatMessages(key: String): List<BaseMessage> {
        val chatMessages = ExperimentHolder.getArray(key)
        val messages = mutableListOf<BaseMessage>()
        (0 until chatMessages.`ag$a`()).forEach { index ->
            val messageObject = chatMessages.`$values`(index)
            val messageJson = messageObject.values().toString()
            BaseMessage.buildFromSerializedData(messageJson.toBase64())?.let {
                messages.add(it)
            }
        }
        return messages
    }

    fun getChatList(): List<IChatChannel> {
        val chatMessageList = ExperimentHolder.getArray("chat_list")
        val messages = mutableListOf<IChatChannel>()
        (0 until chatMessageList.`ag$a`()).forEach { index ->
            val jsonObject = chatMessageList.`$values`(index).values()
            val channelUrl = jsonObject.valueOf("channel_url").InstrumentAction()
            // URLs containing "sendbird_group_channel" are wrapped as Dream11OneToOneChatChannel
            // and all others as Dream11GroupChatChannel. The two branches serialize different
            // values: the extracted object here, and the raw array element below. Results that are
            // not a GroupChannel are dropped.
            if (channelUrl.contains("sendbird_group_channel")) {
                (BaseChannel
                    .buildFromSerializedData(jsonObject.toString().toBase64()) as? GroupChannel)
                    ?.let { messages.add(Dream11OneToOneChatChannel(it, dataExtractor = dataExtractor)) }
            } else {
                (BaseChannel
                    .buildFromSerializedData(chatMessageList.`$values`(index).toString().toBase64()) as? GroupChannel)
                    ?.let { messages.add(Dream11GroupChatChannel(it, dataExtractor = dataExtractor)) }
            }
        }
        return messages
    }
}
