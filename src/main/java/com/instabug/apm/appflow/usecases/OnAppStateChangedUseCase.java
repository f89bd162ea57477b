/*
 * Reacts to an app state change given as a pair of a foreground event and a background event. When
 * flows are enabled and the background event is present, it checks the time between going to the
 * background and the foreground event. If that check returns FALSE, it calls the handler's flow
 * limit method with 0 and null. Whenever flows are enabled, it then updates the handler's flows
 * flag with false, whether or not a background event was present. When flows are disabled, no
 * handler method is called.
 */
package com.instabug.apm.appflow.usecases;

import com.instabug.apm.appflow.configuration.AppFlowConfigurations;
import com.instabug.apm.appflow.handler.AppFlowHandler;
import com.instabug.library.core.eventbus.AppStateEvent;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OnAppStateChangedUseCase implements AppFlowUseCase {
    private final AppFlowConfigurations configurationProvider;
    private final AppFlowHandler handler;

    public OnAppStateChangedUseCase(AppFlowHandler handler, AppFlowConfigurations configurationProvider) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");
        this.handler = handler;
        this.configurationProvider = configurationProvider;
    }

    private final Boolean refreshFlowState() {
        return this.handler.updateAppFlowsFlag(false);
    }

    /**
     * The background time is passed first and the foreground time second, the same order
     * IsInBackgroundUseCase uses.
     */
    private final Boolean onBackgroundDuration(AppStateEvent.ForegroundAppStateEvent foregroundEvent, AppStateEvent.BackgroundAppStateEvent event) {
        AppFlowHandler appFlowHandler = this.handler;
        Boolean keepFlowsAlive = appFlowHandler.checkIdlingThreshold(event.getTimeStampMillis(), foregroundEvent.getTimeStampMillis(), 1);
        // Keeps the result only when it is non-null and false, so TRUE or null leaves the flows
        // alone and returns null.
        Boolean it = (keepFlowsAlive != null && !keepFlowsAlive.booleanValue()) ? keepFlowsAlive : null;
        if (it == null) {
            return null;
        }
        // The flows are ended only when the background check returned false.
        return this.handler.checkAppFlowLimit(0, null);
    }

    private final void handleStateChange(Pair<? extends AppStateEvent.ForegroundAppStateEvent, ? extends AppStateEvent.BackgroundAppStateEvent> pair) {
        // Only the background element is checked for null, and the foreground element is then used
        // without a check.
        Pair<AppStateEvent.ForegroundAppStateEvent, AppStateEvent.BackgroundAppStateEvent> backgroundStateChange = pairWithBackground(pair);
        if (backgroundStateChange != null) {
            AppStateEvent.ForegroundAppStateEvent foregroundEvent = backgroundStateChange.component1();
            AppStateEvent.BackgroundAppStateEvent backgroundEvent = backgroundStateChange.component2();
            onBackgroundDuration(foregroundEvent, backgroundEvent);
        }
    }

    private final Pair<AppStateEvent.ForegroundAppStateEvent, AppStateEvent.BackgroundAppStateEvent> pairWithBackground(Pair<? extends AppStateEvent.ForegroundAppStateEvent, ? extends AppStateEvent.BackgroundAppStateEvent> pair) {
        AppStateEvent.BackgroundAppStateEvent backgroundStateEvent = pair.getSecond();
        if (backgroundStateEvent == null) {
            return null;
        }
        return new Pair<>(pair.getFirst(), backgroundStateEvent);
    }

    public void execute(Pair<? extends AppStateEvent.ForegroundAppStateEvent, ? extends AppStateEvent.BackgroundAppStateEvent> param) {
        Intrinsics.checkNotNullParameter(param, "param");
        Pair<? extends AppStateEvent.ForegroundAppStateEvent, ? extends AppStateEvent.BackgroundAppStateEvent> it = !this.configurationProvider.isEnabled() ? null : param;
        if (it == null) {
            return;
        }
        handleStateChange(it);
        // The Boolean result is ignored, and this call runs after the state change has been
        // handled.
        refreshFlowState();
    }

    @Override
    public Object invoke(Object obj) {
        // The raw cast accepts any Pair, and the element types are checked only when the elements
        // are read.
        execute((Pair) obj);
        return Unit.INSTANCE;
    }
}
