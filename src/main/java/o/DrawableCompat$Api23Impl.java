/*
 * Delivers messaging intents to the app's own service. send queues the caller's intent and starts
 * a separate intent with a fixed action, limited to the app's package. pollIntent hands queued
 * intents back in arrival order. A single shared instance from getInstance holds the queue, the
 * resolved service class name and cached permission answers. startIntent reports the result as a
 * code: -1 when a service was started, 401 on SecurityException, 402 on IllegalStateException and
 * 404 when no component was returned.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Queue;

public class DrawableCompat$Api23Impl {
    private String cachedServiceName;
    /**
     * Intents queued by send in FIFO order; poll returns null once it is empty.
     */
    private final Queue<Intent> intentQueue;
    /**
     * Null until checkNetworkStatePermission first runs, then the cached answer.
     * wakeLockPermission follows the same scheme.
     */
    private Boolean networkStatePermission;
    private static DrawableCompat$Api23Impl sInstance = null;
    private Boolean wakeLockPermission;

    private DrawableCompat$Api23Impl() {
        this.cachedServiceName = null;
        this.wakeLockPermission = null;
        this.networkStatePermission = null;
        this.intentQueue = new ArrayDeque<>();
    }

    public static DrawableCompat$Api23Impl getInstance() {
        // Lazy creation under the class lock, so concurrent first calls get the same instance.
        synchronized (DrawableCompat$Api23Impl.class) {
            if (sInstance == null) {
                sInstance = new DrawableCompat$Api23Impl();
            }
            DrawableCompat$Api23Impl instance = sInstance;
            return instance;
        }
    }

    public Intent pollIntent() {
        return this.intentQueue.poll();
    }

    public int send(Context context, Intent intent) {
        Log.isLoggable("FirebaseMessaging", 3);
        // The caller's intent is not started itself: it waits in the queue while a new
        // messaging-event intent is started.
        this.intentQueue.offer(intent);
        Intent intent2 = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent2.setPackage(context.getPackageName());
        return this.startIntent(context, intent2);
    }

    private int startIntent(Context context, Intent intent) {
        ComponentName componentName;
        String startService = this.resolveServiceName(context, intent);
        // If no service resolves, the intent is started with only its action and package set.
        if (startService != null) {
            Log.isLoggable("FirebaseMessaging", 3);
            intent.setClassName(context.getPackageName(), startService);
        }
        try {
            // When WAKE_LOCK is granted, the service is started through WakefulBroadcastReceiver,
            // which holds a wake lock during the start. Otherwise plain startService is used.
            if (this.checkWakeLockPermission(context)) {
                componentName = androidx.legacy.content.WakefulBroadcastReceiver.startWakefulService(context, intent);
            } else {
                componentName = context.startService(intent);
            }
        } catch (SecurityException e) {
            return 401;
        } catch (IllegalStateException e) {
            return 402;
        }
        return componentName == null ? 404 : -1;
    }

    private String resolveServiceName(Context context, Intent intent) {
        synchronized (this) {
            // A successful lookup is cached for the life of the instance. A null result is not
            // cached, so the lookup is retried on the next send.
            if (this.cachedServiceName == null) {
                ResolveInfo resolveInfo = context.getPackageManager().resolveService(intent, 0);
                if (resolveInfo != null) {
                    if (resolveInfo.serviceInfo != null) {
                        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        // Only a service in the app's own package is accepted; a match in another
                        // package yields null.
                        if (context.getPackageName().equals(packageName)) {
                            if (name != null) {
                                // A leading dot marks a name relative to the package: package
                                // com.example with name .MyService becomes com.example.MyService.
                                if (name.startsWith(".")) {
                                    this.cachedServiceName = context.getPackageName() + name;
                                } else {
                                    this.cachedServiceName = name;
                                }
                                return this.cachedServiceName;
                            }
                        }
                    }
                    return null;
                }
                return null;
            } else {
                return this.cachedServiceName;
            }
        }
    }

    boolean checkWakeLockPermission(Context context) {
        if (this.wakeLockPermission == null) {
            // A code of 0 is PackageManager.PERMISSION_GRANTED. The answer is computed once and
            // reused afterwards.
            this.wakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }

        if (!this.wakeLockPermission) {
            Log.isLoggable("FirebaseMessaging", 3);
        }

        return this.wakeLockPermission;
    }

    boolean checkNetworkStatePermission(Context context) {
        if (this.networkStatePermission == null) {
            this.networkStatePermission = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }

        if (!this.networkStatePermission) {
            Log.isLoggable("FirebaseMessaging", 3);
        }

        return this.networkStatePermission;
    }
}
