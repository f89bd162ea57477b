package com.instabug.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.garmeza.react.InstaBugInvocationEvent;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.internal.contentprovider.InstabugApplicationProvider;
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor;
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager;
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg;
import com.instabug.library.model.v3Session.SessionEvent;
import com.instabug.library.networkv2.utils.IBGDomainProvider;
import com.instabug.library.sessionV3.manager.SessionManager;
import com.instabug.stubs.LocalInstabugReceiver;

import common.InstabugHelper;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

/**
 * The crash-reporting SDK tests' shared setup: the app's InstabugHelper starts the SDK against the
 * local receiver named by its domain setting. The SDK starts in the background and keeps its state
 * for the whole test JVM, so tests wait on what they need rather than for a fixed time.
 */
public final class LocalSdk {
    private LocalSdk() {
    }

    /** Starts the receiver and the SDK; the caller stops the receiver. */
    public static LocalInstabugReceiver start(Application app) throws Exception {
        LocalInstabugReceiver receiver = receiver(app);
        InstabugHelper.INSTANCE.init(app, "local-token", InstaBugInvocationEvent.NONE, new HashMap<>(), null,
                false, false, false, true, true);
        return receiver;
    }

    /** Starts the receiver at the SDK's domain setting; the caller stops it. */
    public static LocalInstabugReceiver receiver(Application app) throws Exception {
        InstabugApplicationProvider.init(app);
        String domain = IBGDomainProvider.getInstabugDomain();
        LocalInstabugReceiver receiver = LocalInstabugReceiver.start(Integer.parseInt(domain.substring(domain.indexOf(':') + 1)));
        HttpsURLConnection.setDefaultSSLSocketFactory(receiver.sslSocketFactory());
        return receiver;
    }

    /** The device's active network has internet and is validated, as the SDK's network check asks. */
    public static void online(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The device's network drops and comes back, as the SDK's network callbacks are told. */
    public static void reconnect(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(connectivity.getActiveNetwork());
            callback.onAvailable(connectivity.getActiveNetwork());
        }
    }

    /** Whether a session runs, both as the SDK's core and its session manager see it. */
    public static boolean sessionRunning() {
        return InstabugCore.getRunningSession() != null && SessionManager.INSTANCE.getCurrentSession() != null;
    }

    /**
     * Ends the session that an earlier test in this JVM may have left (its row is in that test's
     * database) and starts one, as the app's coming to the foreground does; waits for its row here.
     */
    public static boolean newSession() throws InterruptedException {
        SessionManager.emit(new SessionEvent.SessionEndEvent(), true);
        SessionManager.emit(new SessionEvent.ManualControlEvent(), true);
        return waitFor(() -> {
            if (!sessionRunning()) return false;
            IBGCursor cursor = IBGDbManager.getInstance().query("session_table", new String[]{"session_id"},
                    "session_id = ?", java.util.Collections.singletonList(new IBGWhereArg(SessionManager.INSTANCE.getCurrentSession().getId(), true)),
                    null, null, null);
            try {
                return cursor.moveToFirst();
            } finally {
                cursor.close();
            }
        });
    }

    /**
     * Whether the given plugin of the built SDK has subscribed to the core's events (the features
     * fetched among them) into the disposables it keeps in the named field; plugins subscribe on
     * their own executors, so a features answer that comes before is not seen by them.
     */
    public static boolean subscribedToCoreEvents(Class<? extends com.instabug.library.core.plugin.Plugin> type, String field) {
        try {
            Object plugin = InstabugCore.getXPlugin(type);
            if (plugin == null) return false;
            java.lang.reflect.Field held = type.getDeclaredField(field);
            held.setAccessible(true);
            Object disposables = held.get(plugin);
            if (disposables instanceof kotlin.Lazy) {
                if (!((kotlin.Lazy<?>) disposables).isInitialized()) return false;
                disposables = ((kotlin.Lazy<?>) disposables).getValue();
            }
            if (disposables == null) return false;
            java.lang.reflect.Field set = disposables.getClass().getDeclaredField("disposables");
            set.setAccessible(true);
            return !((java.util.Collection<?>) set.get(disposables)).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, for up to 120 s; answers whether it held. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return false;
    }
}
