/*
 * Reports whether the app has been in the background long enough, judged by the handler's idling
 * threshold check. It takes the time the app went to the background from the current app state and
 * a given timestamp in milliseconds, and passes both to the handler with a threshold argument of
 * 1.
 */
package com.instabug.apm.appflow.usecases;

import com.instabug.apm.appflow.handler.AppFlowHandler;
import com.instabug.apm.di.AppStateProvider;
import com.instabug.library.core.eventbus.AppStateEvent;
import kotlin.jvm.internal.Intrinsics;


public final class IsInBackgroundUseCase implements AppFlowUseCase {
    private final AppStateProvider appStateProvider;
    private final AppFlowHandler handler;

    public IsInBackgroundUseCase(AppStateProvider appStateProvider, AppFlowHandler handler) {
        Intrinsics.checkNotNullParameter(appStateProvider, "appStateProvider");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.appStateProvider = appStateProvider;
        this.handler = handler;
    }

    public Boolean isBackgroundLongerThan(long timestamp) {
        AppStateEvent event = (AppStateEvent) this.appStateProvider.invoke();
        // Any state other than a background event, including a null state, gives FALSE without
        // calling the handler, while a null result from the handler is passed through as is.
        return !(event instanceof AppStateEvent.BackgroundAppStateEvent) ? Boolean.FALSE : this.handler.checkIdlingThreshold(((AppStateEvent.BackgroundAppStateEvent) event).getTimeStampMillis(), timestamp, 1);
    }

    @Override
    public Object invoke(Object obj) {
        // Accepts any Number and uses its long value.
        return isBackgroundLongerThan(((Number) obj).longValue());
    }
}
