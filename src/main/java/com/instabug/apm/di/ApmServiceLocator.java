package com.instabug.apm.di;

import com.instabug.apm.logger.internal.InternalLogger;

/**
 * The APM module's shared objects (the served SDK's {@code ServiceLocator} under the name the
 * tree calls), with the members the tree's built files use.
 */
public final class ApmServiceLocator {
    private static final Object serviceLocatorLock = new Object();
    private static volatile InternalLogger apmLogger;

    private ApmServiceLocator() {
    }

    public static Object getServiceLocatorLock() {
        return serviceLocatorLock;
    }

    public static InternalLogger getApmLogger() {
        if (apmLogger == null) {
            synchronized (serviceLocatorLock) {
                if (apmLogger == null) apmLogger = new InternalLogger();
            }
        }
        return apmLogger;
    }
}
