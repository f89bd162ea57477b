package com.app.dream11.chat.sendbird;

import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IGroupUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.chat.models.ChatUser;
import com.app.dream11.chat.models.GroupUser;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.model.ErrorModel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.message.FileMessage;
import com.sendbird.android.message.UserMessage;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;

/** The chat feature's part in the channel wrappers: SDK messages become the app's text and file messages. */
final class TestDataExtractor implements ISendbirdDataExtractor {
    @Override public IMessage getMessage(BaseMessage message) {
        if (message instanceof FileMessage) {
            return new com.app.dream11.chat.models.FileMessage((FileMessage) message, ((FileMessage) message).getName(), getUserInfo(message.getSender()), null);
        }
        return message instanceof UserMessage ? new TextMessage((UserMessage) message, getUserInfo(message.getSender()), null, null) : null;
    }
    @Override public IGroupUser getGroupUser(Member member) { return new GroupUser(member, member.getNickname(), member.getProfileUrl(), member.equals(SendbirdChat.getCurrentUser())); }
    @Override public IChatUser getUserInfo(User user) { return new ChatUser(user, null, null, user.equals(SendbirdChat.getCurrentUser())); }
    @Override public ErrorModel mapErrorFromSendbird(Throwable throwable) { return new ErrorModel(throwable.getMessage()); }
    @Override public String getEncryptedData(String plainText) { return plainText; }
    @Override public void onMessageSent(BaseChannel channel) { }
    @Override public void onMessageRead(BaseChannel channel) { }
    @Override public void onGroupMuteStatusChanged(BaseChannel channel) { }
    @Override public String getStringFromStorage(String key) { return ""; }
    @Override public void setStringToStorage(String key, String value) { }
}
