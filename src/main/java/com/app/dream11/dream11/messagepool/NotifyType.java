package com.app.dream11.dream11.messagepool;

/** The kinds of message that go over the app's message bus (common.MessageBroker). */
public enum NotifyType {
    LOG_OUT,
    UPDATE_FOLLOW_STATUS,
    REACT_CALLBACK
}
