package com.instabug.library.sessionV3.di;

import com.instabug.library.networkv2.NetworkManager;

/**
 * Gives the network manager that core requests are sent through.
 */
public final class RequestExecutor {
    public static final Companion Companion = new Companion();

    private RequestExecutor() {
    }

    public static final class Companion {
        private NetworkManager networkManager;

        private Companion() {
        }

        public synchronized NetworkManager getNetworkManager() {
            if (networkManager == null) networkManager = new NetworkManager();
            return networkManager;
        }
    }
}
