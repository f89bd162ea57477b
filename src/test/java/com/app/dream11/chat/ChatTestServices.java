package com.app.dream11.chat;

import o.RemoteConfig;
import o.ServiceProvider;

/** The app services the chat tests hand to the chat features: the chat SDK is switched on by remote config. */
public final class ChatTestServices {
    private ChatTestServices() {
    }

    public static ServiceProvider services() {
        RemoteConfig config = new RemoteConfig() {
            @Override public boolean getBoolean(String key) { return "can_sendbird_SDKInitialised".equals(key); }
            @Override public String getString(String key) { return ""; }
            @Override public Long getLong(String key) { return 0L; }
            @Override public <T> T getObject(String key, Class<T> type) { return null; }
        };
        return new ServiceProvider() {
            @Override public o.PlatformServices getPlatformServices() { return null; }
            @Override public o.GameConfigService getGameConfigService() { return null; }
            @Override public o.EventService getEventService() { return null; }
            @Override public RemoteConfig getRemoteConfig() { return config; }
            @Override public Experiments getExperiments() { return null; }
        };
    }
}
