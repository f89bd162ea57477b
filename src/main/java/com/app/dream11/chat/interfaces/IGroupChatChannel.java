package com.app.dream11.chat.interfaces;

/** A group chat channel. */
public interface IGroupChatChannel extends IChatChannel {
}
