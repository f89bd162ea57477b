/*
 * Supplies the four default factories used when a provider is built without custom ones. Each is a
 * method reference to a private function that checks its arguments for null and constructs the
 * standard implementation, and only the database factory branches on configuration.
 */
package com.sendbird.android.internal.di;

import com.sendbird.android.caching.SqlcipherConfig;
import com.sendbird.android.internal.caching.DB;
import com.sendbird.android.internal.caching.PlainDB;
import com.sendbird.android.internal.caching.SqlcipherDB;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.internal.log.PredefinedTag;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.main.SessionInterface;
import com.sendbird.android.internal.network.RequestQueue;
import com.sendbird.android.internal.network.RequestQueueImpl;
import com.sendbird.android.internal.network.client.ApiClient;
import com.sendbird.android.internal.network.client.ApiClientImpl;
import com.sendbird.android.internal.network.client.CommandRouter;
import com.sendbird.android.internal.network.ws.WebSocketClient;
import com.sendbird.android.internal.network.ws.WebSocketClientImpl;
import com.sendbird.android.internal.stats.StatCollector;
import com.sendbird.android.internal.utils.LineTimeLogger;
import com.sendbird.android.InitParams;
import kotlin.jvm.internal.Intrinsics;


public final class SendbirdChatMainProviderKt {

    /**
     * The method reference is fixed at class load; the provider constructors read these fields
     * whenever the matching mask bit is set.
     */
    static final WebSocketClientProvider defaultWebSocketClientProvider = SendbirdChatMainProviderKt::createWebSocketClient;

    static final RequestQueueProvider defaultRequestQueueProvider = SendbirdChatMainProviderKt::createRequestQueue;

    static final ApiClientProvider defaultApiClientProvider = SendbirdChatMainProviderKt::createApiClient;

    static final DBProvider defaultDbProvider = SendbirdChatMainProviderKt::createDb;

    private static final WebSocketClient createWebSocketClient(SendbirdContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 2 leaves the second constructor parameter at its default, so only the context is
        // supplied.
        return new WebSocketClientImpl(context, null, 2, null);
    }

    private static final RequestQueue createRequestQueue(SendbirdContext context, CommandRouter commandRouter, SessionInterface sessionInterface) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(commandRouter, "commandRouter");
        Intrinsics.checkNotNullParameter(sessionInterface, "sessionInterface");
        // Mask 24 is 8 plus 16, so the fourth and fifth parameters default, while the context,
        // router and session are passed through.
        return new RequestQueueImpl(context, commandRouter, sessionInterface, null, null, 24, null);
    }

    private static final ApiClient createApiClient(SendbirdContext context, String baseUrl, StatCollector statsCollector) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(statsCollector, "statsCollector");
        // Unlike the other factories, this uses the full constructor, so baseUrl and the stats
        // collector are forwarded exactly as received.
        return new ApiClientImpl(context, baseUrl, statsCollector);
    }

    // Uses an encrypted database when a SqlcipherConfig is present, a plain one otherwise.
    private static final DB createDb(InitParams initParams) {
        DB plainDB;
        Intrinsics.checkNotNullParameter(initParams, "initParams");
        SqlcipherConfig sqlCipherConfig = initParams.getLocalCacheConfig().getSqlCipherConfig();
        if (sqlCipherConfig != null) {
            Logger.dt(PredefinedTag.DB, "SqlcipherConfig exists. try initialize db with sqlcipher");
            // The native library must be loaded before the encrypted database object is
            // constructed; if it cannot be found, System.loadLibrary throws UnsatisfiedLinkError,
            // and this method does not fall back to the plain database.
            System.loadLibrary("sqlcipher");
            LineTimeLogger.INSTANCE.add$sendbird_release("scm2");
            // The variable named plainDB holds whichever store is chosen; on this branch it is the
            // encrypted one, built from the configured password and license code.
            plainDB = new SqlcipherDB(sqlCipherConfig.getPassword(), sqlCipherConfig.getLicenseCode());
        } else {
            Logger.dt(PredefinedTag.DB, "No SqlcipherConfig. try initialize plain db");
            plainDB = new PlainDB();
        }
        return plainDB;
    }
}
