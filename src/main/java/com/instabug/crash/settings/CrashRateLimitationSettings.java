/*
 * Exposes the crash rate-limit state kept by RateLimitStore through the RateLimitationSettings
 * interface, as a process-wide instance. init creates the instance and initializes the store,
 * while clear resets RateLimitReset and the store and then drops the instance. Every instance
 * method reads or writes RateLimitStore's state under a lock on the instance, and when that state
 * is null the getters return fixed fallbacks and the setters do nothing.
 */
package com.instabug.crash.settings;

import android.content.Context;

import com.instabug.library.networkv2.limitation.RateLimitationSettings;

public class CrashRateLimitationSettings implements RateLimitationSettings {

    private static CrashRateLimitationSettings instance;

    private CrashRateLimitationSettings() {
        // left blank
    }

    public static void init(Context context) {
        synchronized (CrashRateLimitationSettings.class) {
            instance = new CrashRateLimitationSettings();
            RateLimitStore.init(context);
        }
    }

    public static void clear() {
        synchronized (CrashRateLimitationSettings.class) {
            RateLimitReset.clear();
            RateLimitStore.clear();
            instance = null;
        }
    }

    /**
     * @return the duration of blocked request
     */
    public long getRateLimitDuration() {
        synchronized (this) {
            if (RateLimitStore.getState() != null) {
                return RateLimitStore.getState().getRateLimitDuration();
            }
        }
        // -1 signals that no stored state exists.
        return -1;
    }

    public boolean isLimitEnabled() {
        synchronized (this) {
            if (RateLimitStore.getState() != null) {
                return RateLimitStore.getState().isLimitEnabled();
            }
        }
        return false;
    }

    /**
     * @return true if the request is blocked
     */
    @Override
    public boolean isRateLimited() {
        synchronized (this) {
            if (RateLimitStore.getState() != null) {
                long lastRequestStartedAt = RateLimitStore.getState().getLastRequestStartedAt();
                long limitedUntil = RateLimitStore.getState().getLimitedUntil();
                long currentTimeStamp = System.currentTimeMillis();
                // Limited only when both timestamps are set and now lies strictly between them;
                // for example, started at 1000 and limited until 5000 gives true at 3000 but false
                // at 5000 or 6000.
                return (lastRequestStartedAt != 0 && limitedUntil != 0 && currentTimeStamp > lastRequestStartedAt && currentTimeStamp < limitedUntil);
            }
        }
        return false;
    }

    /**
     * to set last request time stamp that started
     */
    @Override
    public void setLastRequestStartedAt(long timeStamp) {
        synchronized (this) {
            if (RateLimitStore.getState() != null) {
                RateLimitStore.getState().setLastRequestStartedAt(timeStamp);
            }
        }
    }

    @Override
    public void setLimitedUntil(int seconds) {
        synchronized (this) {
            if (RateLimitStore.getState() != null) {
                // Passes the count of seconds unchanged to the stored state.
                RateLimitStore.getState().setLimitedUntil(seconds);
            }
        }
    }

    /**
     * Creates an instance lazily if none exists, without calling RateLimitStore.init, so after
     * clear the store is not set up again through this path.
     */
    public static CrashRateLimitationSettings getInstance() {
        synchronized (CrashRateLimitationSettings.class) {
            if (instance == null) {
                instance = new CrashRateLimitationSettings();
            }
            return instance;
        }
    }

    public void setRetryAfter(long retryAfter) {
        synchronized (this) {
            if (RateLimitStore.getState() != null) {
                RateLimitStore.getState().setRetryAfter(retryAfter);
            }
        }
    }

    public void setRateLimitEnabled(boolean rateLimitEnabled) {
        synchronized (this) {
            if (RateLimitStore.getState() != null) {
                RateLimitStore.getState().setRateLimitEnabled(rateLimitEnabled);
            }
        }
    }
}
