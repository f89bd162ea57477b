package com.app.dream11.chat.interfaces;

/** An admin (system) message. */
public interface IAdminMessage extends IMessage {
    int getMessageType();

    void setMessageType(int messageType);
}
