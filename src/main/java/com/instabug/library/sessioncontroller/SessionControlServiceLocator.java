package com.instabug.library.sessioncontroller;

/**
 * Gives manual session control its setting (the one kept by {@link ManualSessionControl2}).
 */
public final class SessionControlServiceLocator {
    private SessionControlServiceLocator() {
    }

    public static SessionControlListener getConfigurations() {
        return ManualSessionControl2.INSTANCE;
    }
}
