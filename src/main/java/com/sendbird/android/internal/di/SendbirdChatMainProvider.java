/*
 * Builds the main chat object from four replaceable factories for the socket client, request
 * queue, API client and database. The provide method creates shared pieces in dependency order: a
 * broadcaster and network receiver first, then a context combining them with the init parameters,
 * then an event dispatcher. Next come the socket client, command factory and current-user manager,
 * which all take that context, and finally everything is handed, with the three remaining
 * factories, to the main object. Equality compares the four factories.
 */
package com.sendbird.android.internal.di;

import android.net.ConnectivityManager;

import com.sendbird.android.internal.ApplicationStateHandler;
import com.sendbird.android.internal.Broadcaster;
import com.sendbird.android.internal.NetworkReceiver;
import com.sendbird.android.internal.eventdispatcher.EventDispatcher;
import com.sendbird.android.internal.main.SendbirdChatMain;
import com.sendbird.android.internal.main.SendbirdContext;
import com.sendbird.android.internal.network.commands.CommandFactoryImpl;
import com.sendbird.android.internal.network.ws.WebSocketClient;
import com.sendbird.android.internal.user.CurrentUserManager;
import com.sendbird.android.internal.utils.LineTimeLogger;
import com.sendbird.android.InitParams;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SendbirdChatMainProvider {

    private final ApiClientProvider apiClientProvider;
    private final DBProvider dbProvider;
    private final RequestQueueProvider requestQueueProvider;
    private final WebSocketClientProvider webSocketClientProvider;

    /**
     * All four factories are required; any null throws before a field is assigned.
     */
    public SendbirdChatMainProvider(WebSocketClientProvider webSocketClientProvider, RequestQueueProvider requestQueueProvider, ApiClientProvider apiClientProvider, DBProvider dbProvider) {
        Intrinsics.checkNotNullParameter(webSocketClientProvider, "webSocketClientProvider");
        Intrinsics.checkNotNullParameter(requestQueueProvider, "requestQueueProvider");
        Intrinsics.checkNotNullParameter(apiClientProvider, "apiClientProvider");
        Intrinsics.checkNotNullParameter(dbProvider, "dbProvider");
        this.webSocketClientProvider = webSocketClientProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.apiClientProvider = apiClientProvider;
        this.dbProvider = dbProvider;
    }

    public final WebSocketClientProvider getWebSocketClientProvider$sendbird_release() {
        return this.webSocketClientProvider;
    }

    public final RequestQueueProvider getRequestQueueProvider$sendbird_release() {
        return this.requestQueueProvider;
    }

    public final ApiClientProvider getApiClientProvider$sendbird_release() {
        return this.apiClientProvider;
    }

    public final DBProvider getDbProvider$sendbird_release() {
        return this.dbProvider;
    }

    // Each set bit in mask replaces the matching argument with its default provider.
    public SendbirdChatMainProvider(WebSocketClientProvider webSocketClientProvider, RequestQueueProvider requestQueueProvider, ApiClientProvider apiClientProvider, DBProvider dbProvider, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? SendbirdChatMainProviderKt.defaultWebSocketClientProvider : webSocketClientProvider, (mask & 2) != 0 ? SendbirdChatMainProviderKt.defaultRequestQueueProvider : requestQueueProvider, (mask & 4) != 0 ? SendbirdChatMainProviderKt.defaultApiClientProvider : apiClientProvider, (mask & 8) != 0 ? SendbirdChatMainProviderKt.defaultDbProvider : dbProvider);
    }

    public SendbirdChatMainProvider() {
        // Mask 15 is binary 1111, so all four bits are set and every argument is replaced by its
        // default factory; the nulls passed here are never used.
        this(null, null, null, null, 15, null);
    }

    public final SendbirdChatMain provideSendbirdChatMain$sendbird_release(InitParams initParams, ApplicationStateHandler applicationStateHandler) {
        Intrinsics.checkNotNullParameter(initParams, "initParams");
        Intrinsics.checkNotNullParameter(applicationStateHandler, "applicationStateHandler");
        LineTimeLogger.INSTANCE.add$sendbird_release("a");
        // A single broadcaster instance goes to both the context and the main object.
        final Broadcaster broadcaster = new Broadcaster(true);
        LineTimeLogger.INSTANCE.add$sendbird_release("b");
        // Looks up the connectivity system service through the app context; a null result throws
        // at the next line rather than failing later in the cast.
        Object systemService = initParams.getContext().getSystemService("connectivity");
        Intrinsics.checkNotNullExpressionValue(systemService, "initParams.context.getSy…ext.CONNECTIVITY_SERVICE)");
        // The trailing 2 and null follow Kotlin's default-argument form: bit value 2 leaves the
        // second constructor parameter at its default.
        final NetworkReceiver networkReceiver = new NetworkReceiver((ConnectivityManager) systemService, null, 2, null);
        // The application's active flag is read once here and passed as a plain boolean.
        SendbirdContext sendbirdContext = new SendbirdContext(initParams, networkReceiver, broadcaster, applicationStateHandler.isActive$sendbird_release());
        LineTimeLogger.INSTANCE.add$sendbird_release("c");
        EventDispatcher eventDispatcher = new EventDispatcher();
        LineTimeLogger.INSTANCE.add$sendbird_release("d");
        // Created only after the context exists, because the provider needs it; a custom provider
        // given at construction is used here in place of the default.
        WebSocketClient webSocketClient = this.webSocketClientProvider.provide(sendbirdContext);
        LineTimeLogger.INSTANCE.add$sendbird_release("e");
        final CommandFactoryImpl commandFactoryImpl = new CommandFactoryImpl(sendbirdContext, eventDispatcher);
        LineTimeLogger.INSTANCE.add$sendbird_release("f");
        // Mask 8 is bit 3, so the fourth parameter takes its default; the same event dispatcher is
        // passed here as to the command factory.
        final CurrentUserManager currentUserManager = new CurrentUserManager(initParams.getContext(), sendbirdContext, eventDispatcher, null, 8, null);
        LineTimeLogger.INSTANCE.add$sendbird_release("g");

        // The request queue, API client and database are passed as factories, not built here.
        // Thirteen arguments precede the mask, and 4096 is 1 shifted left 12, so only the
        // thirteenth, the trailing null, takes its default.
        SendbirdChatMain sendbirdChatMain = new SendbirdChatMain(
                initParams.getAppId(),
                applicationStateHandler,
                networkReceiver,
                broadcaster,
                sendbirdContext,
                eventDispatcher,
                webSocketClient,
                currentUserManager,
                commandFactoryImpl,
                this.requestQueueProvider,
                this.apiClientProvider,
                this.dbProvider, null, 4096, null);
        LineTimeLogger.INSTANCE.add$sendbird_release("h");
        return sendbirdChatMain;
    }

    /**
     * Two providers are equal when all four factories are equal; providers built with the
     * no-argument constructor share the same static default instances and so compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendbirdChatMainProvider)) {
            return false;
        }
        SendbirdChatMainProvider sendbirdChatMainProvider = (SendbirdChatMainProvider) obj;
        if (!Intrinsics.areEqual(this.webSocketClientProvider, sendbirdChatMainProvider.webSocketClientProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestQueueProvider, sendbirdChatMainProvider.requestQueueProvider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiClientProvider, sendbirdChatMainProvider.apiClientProvider)) {
            return false;
        }
        return Intrinsics.areEqual(this.dbProvider, sendbirdChatMainProvider.dbProvider);
    }

    @Override
    public int hashCode() {
        // Combines only the first three factory hashes as (ws*31 + rq)*31 + api; objects equal
        // under equals still get equal hashes, since they agree on these three.
        return (((this.webSocketClientProvider.hashCode() * 31) + this.requestQueueProvider.hashCode()) * 31) + this.apiClientProvider.hashCode();
    }
}
