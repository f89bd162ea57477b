package com.app.dream11.chat.interfaces;

/** A user's text message. */
public interface ITextMessage extends IMessage {
}
