/*
 * Static helpers for the session code: access to preferences, creation of a session store, lookup
 * of the provider, and posting work to a networking executor.
 */
package com.instabug.library.session;

import android.content.Context;

import com.instabug.library.internal.utils.PreferencesUtils;
import com.instabug.library.util.threading.PoolProvider;
import kotlin.jvm.internal.Intrinsics;


public final class SessionUtils {
    public static final SessionUtils INSTANCE;

    private SessionUtils() {
    }

    /**
     * Each call wraps a new PreferencesUtils over the preferences named "instabug".
     */
    public static final PreferencesUtils getPreferences(Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        return new PreferencesUtils(context, "instabug");
    }

    // The SDK's session store is its session.e, the provider its session.c (the one instance d.a).
    public static final e createSessionStore() {
        // Returns a fresh instance on every call.
        return new e();
    }

    /**
     * Only enqueues the runnable on the "CORE" networking single-thread executor and returns at
     * once. The Void result is always null.
     */
    public static final Void runOnNetworkThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter((Object)runnable, "runnable");
        PoolProvider.getNetworkingSingleThreadExecutor("CORE").execute(runnable);
        return null;
    }

    public static final c getSessionProvider() {
        return d.a;
    }

    static {
        INSTANCE = new SessionUtils();
    }
}
