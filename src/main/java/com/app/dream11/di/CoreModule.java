package com.app.dream11.di;

import common.BackoffPolicy;
import common.Chain;
import common.DefaultMessageBroker;
import common.ExponentialWithJitterBackoffPolicy;
import common.GraphQLClientProvider;
import common.Infrastructure;
import common.MessageBroker;
import common.NetworkClient;

import o.MessagePool;

/**
 * The core graph's module: the app's message bus, the one process-wide broker, and the network chain:
 * the factories the network module builds its clients with.
 */
public final class CoreModule {
    public MessageBroker<MessagePool> getMessagePoolSource() {
        return DefaultMessageBroker.INSTANCE;
    }

    public NetworkClient.Factory getNetworkClientFactory() {
        return new NetworkClient.Factory();
    }

    public GraphQLClientProvider getGraphQLClientProvider() {
        return new GraphQLClientProvider();
    }

    public BackoffPolicy getBackoffPolicy() {
        return new ExponentialWithJitterBackoffPolicy();
    }

    public Chain getChain() {
        return new Infrastructure(getNetworkClientFactory(), getGraphQLClientProvider());
    }
}
