/*
 * Builds OkHttp clients and caches a single shared one, letting an installed factory replace the
 * default builder. Default builders use zero timeouts and a React Native cookie jar container, and
 * the context variants add a disk cache in the app cache directory.
 */
package o;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class dispatchApplyWindowInsetsToBehaviors
{
    /**
     * Created on the first getClient call; setting a factory afterwards does not replace it.
     */
    private static OkHttpClient client;

    private static getKeyline factory;

    public static void setFactory(getKeyline factory)
    {
        dispatchApplyWindowInsetsToBehaviors.factory = factory;
    }

    public static OkHttpClient getClient()
    {
        if (client == null)
        {
            client = createClient();
        }
        return client;
    }

    public static OkHttpClient createClient()
    {
        if (factory != null)
        {
            return factory.create();
        }

        return newBuilder().build();
    }

    public static OkHttpClient createClient(Context context)
    {
        if (factory != null)
        {
            return factory.create();
        }

        return newBuilder(context).build();
    }

    public static OkHttpClient.Builder newBuilder()
    {
        // OkHttp treats a timeout of 0 as no timeout.
        return new OkHttpClient.Builder()
                .connectTimeout(0, TimeUnit.MILLISECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .writeTimeout(0, TimeUnit.MILLISECONDS)
                .cookieJar(new com.facebook.react.modules.network.ReactCookieJarContainer());
    }

    public static OkHttpClient.Builder newBuilder(Context context)
    {
        // 10 * 1024 * 1024 is 10,485,760 bytes, which is 10 MiB.
        return newBuilder(context, 10 * 1024 * 1024);
    }

    public static OkHttpClient.Builder newBuilder(Context context, int cacheSize)
    {
        OkHttpClient.Builder builder = newBuilder();
        // A cache size of 0 returns the plain builder, with no cache directory created.
        if (cacheSize == 0)
        {
            return builder;
        }

        File file = new File(context.getCacheDir(), "http-cache");
        return builder.cache(new Cache(file, cacheSize));
    }
}
