package com.app.dream11.chat.interfaces;

/** A message of a kind this app version can't show. */
public interface IUnsupportedMessages extends IMessage {
}
