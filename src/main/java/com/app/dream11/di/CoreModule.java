package com.app.dream11.di;

import common.DefaultMessageBroker;
import common.MessageBroker;

import o.MessagePool;

/**
 * The core graph's module: the app's message bus, the one process-wide broker.
 */
public final class CoreModule {
    public MessageBroker<MessagePool> getMessagePoolSource() {
        return DefaultMessageBroker.INSTANCE;
    }
}
