/*
 * Hands out cached Media3 data-source factories for two roles, primary and fallback, over two
 * transports: an HTTP/3 path built on VideoSdk's call factory, and an OkHttp path. Each factory is
 * built lazily on first need and then reused, so request headers only take effect on the call that
 * builds a given factory. Primary factories are wrapped by VideoSdk's DRM info holder; fallback
 * ones are not. All OkHttp-based factories share one lazily built client, and with it one cookie
 * jar and one connection pool.
 */
package o;

import android.content.Context;
import android.os.Build;

import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import com.alneren.video.base.CorePlaneOkHttpDNSSelector;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class DataSourceFactoryProvider {
    private DataSource.Factory http3PrimaryFactory = null;
    private DataSource.Factory primaryFactory = null;
    private DataSource.Factory http3Factory = null;
    private DataSource.Factory fallbackFactory = null;
    private OkHttpClient okHttpClient;
    private String userAgent = null;

  /**
   * Computed from the context on the first call and then reused by both transports.
   */
  private String getUserAgent(Context context) {
    if (userAgent == null) {
      userAgent = Util.getUserAgent(context, "ReactNativeVideo");
    }
    return userAgent;
  }

    public DataSource.Factory createDataSourceFactory(Context context, boolean isPrimary, String accessHeader, Map<String, String> headers) {
        DataSource.Factory factory;
        DataSourceWrapper drmWrapper = VideoSdk.getInstance().getDrmInfoHolder();

        // The transport is chosen on every call, so one provider can hand out HTTP/3 factories on
        // some calls and OkHttp factories on others.
        if (shouldUseHttp3(accessHeader, context)) {
            if (Build.VERSION.SDK_INT >= 24) {
                // Only a primary call that finds the primary slot empty builds the wrapped
                // factory. Any other call, including a primary call once that slot is filled,
                // builds the unwrapped slot if it is still empty. For example, two primary calls
                // leave both slots filled.
                if (isPrimary && http3PrimaryFactory == null) {
                    http3PrimaryFactory = drmWrapper.wrap(createHttp3DataSourceFactory(context, headers));
                } else if (http3Factory == null) {
                    http3Factory = createHttp3DataSourceFactory(context, headers);
                }
            }
            if (isPrimary) {
                factory = http3PrimaryFactory;
            } else {
                factory = http3Factory;
            }
            return factory;
        }

        // Applies the same slot rule as the HTTP/3 branch, here to the OkHttp-based factories.
        if (primaryFactory == null && isPrimary) {
            primaryFactory = drmWrapper.wrap(createDefaultDataSourceFactory(context, headers));
        } else if (fallbackFactory == null) {
            fallbackFactory = createDefaultDataSourceFactory(context, headers);
        }
        if (isPrimary) {
            factory = primaryFactory;
        } else {
            factory = fallbackFactory;
        }
        return factory;
    }

    private DataSource.Factory createHttp3DataSourceFactory(Context context, Map<String, String> headers) {
        // DefaultDataSource.Factory serves local schemes such as file, asset and content itself,
        // and sends http and https URIs to the given HTTP factory.
        return new DefaultDataSource.Factory(context, createHttpFactory(context, headers));
    }

    private DataSource.Factory createDefaultDataSourceFactory(Context context, Map<String, String> headers) {
        return new DefaultDataSource.Factory(context, createOkHttpDataSourceFactory(context, headers));
    }

    private static boolean isGooglePlayServicesAvailable(Context context) {
        // A result of 0 is ConnectionResult.SUCCESS, meaning Play services is installed and
        // usable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

    private HttpDataSource.Factory createHttpFactory(Context context, Map<String, String> headers) {
        // Each HTTP/3 factory gets its own work-stealing pool, whose parallelism is the number of
        // available processors.
        Http3DataSource.DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new Http3DataSource.DefaultHttpDataSourceFactory(VideoSdk.getInstance().getCallFactory(), Executors.newWorkStealingPool());
        defaultHttpDataSourceFactory.setUserAgent(getUserAgent(context));

        if (headers != null) {
            defaultHttpDataSourceFactory.setDefaultRequestProperties(headers);
        }
        defaultHttpDataSourceFactory.setKeepPostFor302Redirects(true);
        defaultHttpDataSourceFactory.setCrossProtocolRedirectsEnabled(true);
        // 30000 ms gives 30-second connect and read timeouts.
        defaultHttpDataSourceFactory.setConnectTimeoutMs(30000);
        defaultHttpDataSourceFactory.setReadTimeoutMs(30000);
        return defaultHttpDataSourceFactory;
    }

    private OkHttpClient getOkHttpClient() {
        // The client is built on first use only, so every OkHttp factory from this provider shares
        // its cookies and pooled connections.
        if (this.okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.cookieJar(new MemoryCookieJar());
            builder.dns(new CorePlaneOkHttpDNSSelector(CorePlaneOkHttpDNSSelector.IPvMode.IPV4_FIRST));
            List<Protocol> protocols = new ArrayList<>();
            // OkHttp requires HTTP/1.1 in the protocol list. With HTTP/2 also listed, it
            // negotiates h2 where the server offers it; this client never speaks HTTP/3.
            protocols.add(Protocol.HTTP_1_1);
            protocols.add(Protocol.HTTP_2);
            builder.protocols(protocols);
            // Keeps at most five idle connections, each evicted after one minute unused.
            builder.connectionPool(new ConnectionPool(5, 1, TimeUnit.MINUTES));
            builder.addInterceptor(new ProtocolInterceptor());
            this.okHttpClient = builder.build();
        }
        return this.okHttpClient;
    }

    private HttpDataSource.Factory createOkHttpDataSourceFactory(Context context, Map<String, String> headers) {
        OkHttpDataSource.Factory okHttpDataSourceFactory = new OkHttpDataSource.Factory(getOkHttpClient());
        okHttpDataSourceFactory.setUserAgent(getUserAgent(context));
        // Null headers leave the factory's default request properties untouched.
        if (headers != null) {
            okHttpDataSourceFactory.setDefaultRequestProperties(headers);
        }
        return okHttpDataSourceFactory;
    }

    private static boolean shouldUseHttp3(String accessHeader, Context context) {
        // The cheap string check runs first, so Play services and VideoSdk are queried only when
        // HTTP3 is requested. Calling equals on the literal makes a null header simply false.
        return "HTTP3".equals(accessHeader) && isGooglePlayServicesAvailable(context) && Build.VERSION.SDK_INT >= 24 && VideoSdk.getInstance().isCronetReady();
    }
}
