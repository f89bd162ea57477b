/*
 * Handles a session change given as a pair of sessions. When flows are enabled, it starts a flow
 * session in the handler for the first session's id. It then calls migrateSessionId with that id
 * and the second session's id, or null when there is no second session. Finally it runs the
 * readiness callback, but only if both a readiness source and a callback were given and readiness
 * reports ready.
 */
package com.instabug.apm.appflow.usecases;

import com.instabug.apm.appflow.configuration.AppFlowConfigurations;
import com.instabug.apm.appflow.handler.AppFlowHandler;
import com.instabug.apm.v3_session_data_readiness.SessionDataReadiness;
import com.instabug.apm.v3_session_data_readiness.SessionReadinessCallback;
import com.instabug.library.model.common.Session;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OnSessionChangedUseCase implements AppFlowUseCase {
    private final AppFlowConfigurations configurations;
    private final AppFlowHandler handler;
    private final SessionReadinessCallback onReady;
    private final SessionDataReadiness readiness;

    /**
     * readiness and onReady are optional, and without either one the callback step does nothing.
     */
    public OnSessionChangedUseCase(AppFlowHandler appFlowHandler, AppFlowConfigurations configurations, SessionDataReadiness readiness, SessionReadinessCallback onReady) {
        Intrinsics.checkNotNullParameter(appFlowHandler, "appFlowHandler");
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        this.handler = appFlowHandler;
        this.configurations = configurations;
        this.readiness = readiness;
        this.onReady = onReady;
    }

    private final boolean isSessionReady() {
        SessionDataReadiness it = this.readiness;
        return it != null && it.isReady();
    }

    private final Unit invokeOnReady() {
        SessionReadinessCallback callback = this.onReady;
        if (callback != null) {
            if (isSessionReady()) {
                callback.invoke();
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    public void execute(Pair<Session, Session> param) {
        Intrinsics.checkNotNullParameter(param, "param");
        Pair<Session, Session> it = !this.configurations.isEnabled() ? null : param;
        if (it == null) {
            return;
        }
        // The first session is used without a null check, so it must be present, while the second
        // may be null.
        Pair it2 = new Pair(it.getFirst().getId(), it.getSecond() != null ? it.getSecond().getId() : null);
        String store = (String) it2.component1();
        String store2 = (String) it2.component2();
        // The flow session is started for the first id before that same id is passed as the first
        // argument to migrateSessionId.
        this.handler.startAppFlowSession(store);
        this.handler.migrateSessionId(store, store2);
        // Readiness is checked only after both handler calls, and the Unit or null result is
        // discarded.
        invokeOnReady();
    }

    @Override
    public Object invoke(Object obj) {
        execute((Pair) obj);
        return Unit.INSTANCE;
    }
}
