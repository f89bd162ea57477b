/*
 * Receives Android memory callbacks for the app and passes low-memory signals on to the registered
 * VmaxLowMemoryListener objects, and also offers a heap check against a percentage of the maximum
 * heap. The shared instance and its listener list are created together in Companion.getInstance.
 * initialize registers the monitor with the application context, and release unregisters it and
 * clears the listener list.
 */
package com.dorvero.ng.internal.memory;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import com.dorvero.ng.interfaces.VmaxLowMemoryListener;
import com.dorvero.ng.utilities.VmaxLogger;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VmaxMemoryMonitor implements ComponentCallbacks2 {
    private static VmaxMemoryMonitor singletonInstance = null;
    /**
     * Copy-on-write list, so each notification loop iterates a snapshot and tolerates registration
     * or removal during dispatch.
     */
    private static CopyOnWriteArrayList<VmaxLowMemoryListener> listeners;
    public static final Companion Companion = new Companion();
    private Context applicationContext;


    public final static class Companion {
        private Companion() {
        }


        public final synchronized VmaxMemoryMonitor getInstance() {
            if (singletonInstance == null) {
                singletonInstance = new VmaxMemoryMonitor();
                listeners = new CopyOnWriteArrayList<>();
            }
            return singletonInstance;
        }
    }

    public static final synchronized VmaxMemoryMonitor getInstance() {
        return Companion.getInstance();
    }

    public final void initialize(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        this.applicationContext = applicationContext;
        applicationContext.registerComponentCallbacks(this);
    }

    /**
     * Compares the bytes in use (total minus free) with the given percent of the maximum heap, all
     * taken from Runtime. For example, a max heap of 1000 bytes and a threshold of 75.0 give 750,
     * so 600 used returns true and 750 used returns false.
     */
    public final boolean isMemoryAvailable(double requiredMemoryPercentageThreshold) {
        Runtime runtime = Runtime.getRuntime();
        long usedMemInMB = (runtime.totalMemory() - runtime.freeMemory());
        long maxHeapSizeInMB = (runtime.maxMemory());
        long thresholdMemory = (long) (maxHeapSizeInMB * requiredMemoryPercentageThreshold / 100);
        return usedMemInMB < thresholdMemory;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "p0");
    }


    public void onLowMemory() {
        try {
            if (listeners != null) {
                for (VmaxLowMemoryListener listener : listeners) {
                    // The general low-memory callback carries no level, so listeners receive null
                    // here; an exception from any listener ends this loop and is dropped.
                    listener.onLowMemory(null);
                }
            }
        } catch (Exception e) {
        }
    }

    public void onTrimMemory(int level) {
        VmaxLogger.Companion.showDebugLog("onTrimMemory: level: " + level);
        // Only the running-low and running-critical trim levels are forwarded, with the level
        // passed on; other levels are only logged.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            try {
                if (listeners != null) {
                    for (VmaxLowMemoryListener listener : listeners) {
                        listener.onLowMemory(level);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public final void registerForLowMemoryEvent(VmaxLowMemoryListener vmaxLowMemoryListener) {
        Intrinsics.checkNotNullParameter(vmaxLowMemoryListener, "vmaxLowMemoryListener");
        Boolean alreadyListening = (listeners == null) ? null : listeners.contains(vmaxLowMemoryListener);
        Intrinsics.checkNotNull(alreadyListening);
        // Duplicates are skipped, so a listener registered twice is still notified once per event.
        if (!alreadyListening) {
            if (listeners != null)
                listeners.add(vmaxLowMemoryListener);
        }
    }


    public final void release() {
        try {
            // Exceptions here are dropped; if unregistering throws, the listener list is not
            // cleared.
            applicationContext.unregisterComponentCallbacks(this);

            if (listeners != null)
                listeners.clear();
        } catch (Exception ignored) {

        }
    }

    public final void unregisterLowMemoryEvent(VmaxLowMemoryListener vmaxLowMemoryListener) {
        Intrinsics.checkNotNullParameter(vmaxLowMemoryListener, "vmaxLowMemoryListener");
        try {
            if (listeners != null)
                listeners.remove(vmaxLowMemoryListener);
        } catch (Exception e) {
        }
    }


}
