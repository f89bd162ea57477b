package com.instabug.crash.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the crash requests' rate-limit state, kept in shared preferences once initialised.
 */
final class RateLimitStore {

    private static final String PREFERENCES_NAME = "instabug_crash_rate_limit";

    private static State state;

    private RateLimitStore() {
    }

    static synchronized void init(Context context) {
        state = new State(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
    }

    static synchronized void clear() {
        state = null;
    }

    static synchronized State getState() {
        return state;
    }

    static final class State {
        private final SharedPreferences preferences;

        State(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        long getRateLimitDuration() {
            return getLimitedUntil() - getLastRequestStartedAt();
        }

        boolean isLimitEnabled() {
            return preferences.getBoolean("rate_limit_enabled", true);
        }

        void setRateLimitEnabled(boolean enabled) {
            preferences.edit().putBoolean("rate_limit_enabled", enabled).apply();
        }

        long getLastRequestStartedAt() {
            return preferences.getLong("last_request_started_at", 0L);
        }

        void setLastRequestStartedAt(long timeStamp) {
            preferences.edit().putLong("last_request_started_at", timeStamp).apply();
        }

        long getLimitedUntil() {
            return preferences.getLong("limited_until", 0L);
        }

        /** The limit lasts the given seconds from the last request's start. */
        void setLimitedUntil(int seconds) {
            preferences.edit().putLong("limited_until", getLastRequestStartedAt() + seconds * 1000L).apply();
        }

        void setRetryAfter(long retryAfter) {
            preferences.edit().putLong("retry_after", retryAfter).apply();
        }

        void reset() {
            preferences.edit().clear().apply();
        }
    }
}
