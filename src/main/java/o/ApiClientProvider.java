/*
 * Keeps process-wide networking state: the Application, a debug flag and one lazily built
 * NetworkConfig. initialize or setApplication must run before createClient, because createClient
 * reads the application context when it builds the client. createClient uses double-checked
 * locking on the volatile client field. The first successful call builds the NetworkConfig, and
 * every later call returns that same instance whatever arguments it is given.
 */
package o;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Dns;
import okhttp3.Interceptor;

final public class ApiClientProvider {
    public static Application application;
    /**
     * Volatile so that a thread seeing a non-null value also sees the fully constructed
     * NetworkConfig that was published under the lock.
     */
    private static volatile NetworkConfig client;
    private static boolean debug;

    public static final ApiClientProvider INSTANCE = new ApiClientProvider();

    static {
        // Resolves the class descriptor; the result is not used.
        ClassTags.resolve(ApiClientProvider.class).tag();
    }

    private ApiClientProvider() {
    }

    /**
     * Returns the stored Application. When none is set, it passes the property name to
     * ViewStubBindingAdapter.$values and, if that call returns, yields null.
     */
    public static Application getApplication() {
        Application app = application;
        if (app != null) {
            return app;
        } else {
            ViewStubBindingAdapter.$values("application");
            return null;
        }
    }

    public static void setApplication(Application application) {
        // Applies the Kotlin null-parameter check before replacing the stored application, so null
        // is rejected.
        Intrinsics.checkNotNullParameter(application, "<set-?>");
        ApiClientProvider.application = application;
    }

    public static void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        setApplication(application);
    }

    public static void setDebug(boolean debug) {
        ApiClientProvider.debug = debug;
    }

    /**
     * Only baseUrl and the DNS selector are null-checked here; every other argument goes unchecked
     * into the NetworkConfig constructor.
     */
    public final NetworkConfig createClient(String baseUrl, int socketTimeOutInMS, Function0<? extends Map<String, ?>> headers, Function0<? extends Map<String, String>> queryParams, boolean enableDebugLogs, boolean keepAlive, String userAgent, long cacheSize, String cacheDirectoryPath, String cacheFileName, Function1<? super String, Unit> removeAllCookies, Function2<? super String, ? super Double, Unit> onDownloadProgressListener, long durationInSeconds, boolean isOfflineModeActivated, Interceptor offlineInterceptor, List<? extends Interceptor> cacheInterceptorList, Function1<? super Map<String, String>, Unit> onCookieReceived, ChainHead.Instrument okHttpEventListener, Dns corePlaneOkHttpDNSSelector, AuthenticatorConfig connectionPool, boolean fipsEnabled) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(corePlaneOkHttpDNSSelector, "corePlaneOkHttpDNSSelector");
        // Fast path without locking: once a client exists it is returned unchanged.
        NetworkConfig provider = client;
        if (provider == null) {
            synchronized (this) {
                // Re-read under the lock because another thread may have built the client between
                // the first check and entering the monitor; without this, two clients could be
                // created.
                provider = client;
                if (provider != null) {
                    return provider;
                }
                // Needs a prior initialize or setApplication call; otherwise getApplication has no
                // application to return and this dereference fails.
                Context applicationContext = getApplication().getApplicationContext();
                provider = new NetworkConfig(baseUrl, socketTimeOutInMS, headers, queryParams, enableDebugLogs, keepAlive, userAgent, cacheSize, cacheDirectoryPath, cacheFileName, removeAllCookies, onDownloadProgressListener, durationInSeconds, isOfflineModeActivated, offlineInterceptor, cacheInterceptorList, onCookieReceived, okHttpEventListener, corePlaneOkHttpDNSSelector, applicationContext, connectionPool, fipsEnabled);
                // Assigned only after construction completes, so the volatile write makes the
                // finished object visible to the fast path.
                client = provider;
            }
        }
        return provider;
    }
}
