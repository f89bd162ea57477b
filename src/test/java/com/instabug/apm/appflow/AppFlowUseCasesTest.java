package com.instabug.apm.appflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentValues;

import com.instabug.apm.appflow.configuration.AppFlowConfigurations;
import com.instabug.apm.appflow.handler.AppFlowDatabaseHandler;
import com.instabug.apm.appflow.handler.AppFlowHandlerImpl;
import com.instabug.apm.appflow.map.AppFlowAttributeMapper;
import com.instabug.apm.appflow.map.AppFlowCursorParser;
import com.instabug.apm.appflow.map.AppFlowMapper;
import com.instabug.apm.appflow.model.AppFlowAttribute;
import com.instabug.apm.appflow.model.AppFlowRecord;
import com.instabug.apm.appflow.usecases.AddAppFlowUseCase;
import com.instabug.apm.appflow.usecases.AppStateFlowUseCase;
import com.instabug.apm.appflow.usecases.FlowEventUseCase;
import com.instabug.apm.appflow.usecases.IsInBackgroundUseCase;
import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.apm.model.FlowEvent;
import com.instabug.library.core.eventbus.AppStateEvent;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.model.common.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppFlowUseCasesTest {
    private static <T> T answering(Class<T> type, Object... namesAndValues) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                if (namesAndValues[i].equals(method.getName())) return namesAndValues[i + 1];
            }
            return null;
        }));
    }

    @Test
    public void aFlowStartsGetsAnAttributeAndEnds() {
        DatabaseManager.init(RuntimeEnvironment.getApplication());
        ContentValues apmSession = new ContentValues();
        apmSession.put("session_id", 1);
        apmSession.put("core_session_id", "core-1");
        DatabaseManager.getInstance().openDatabase().insert("apm_session_table", null, apmSession);
        InternalLogger logger = new InternalLogger();
        Session session = answering(Session.class, "getId", "1");
        SessionHandler sessions = answering(SessionHandler.class, "getCurrentSession", session, "getCurrentCoreSessionId", "core-1");
        AppFlowConfigurations config = answering(AppFlowConfigurations.class, "isAppFlowEnabled", true, "isEnabled", true,
                "getMaxAttributesCount", 10, "getIdlingTimeThresholdMs", 60000);
        AppFlowHandlerImpl handler = new AppFlowHandlerImpl(
                new AppFlowDatabaseHandler(DatabaseManager.getInstance(), logger, new AppFlowMapper(), new AppFlowAttributeMapper(), new AppFlowCursorParser()),
                answering(SessionMetaDataCacheHandler.class), sessions, config, logger, () -> "launch-1");
        handler.clear();
        IsInBackgroundUseCase inBackground = new IsInBackgroundUseCase(AppStateEvent.ForegroundAppStateEvent::new, handler);

        new AppStateFlowUseCase(handler, logger, v -> true, v -> true, s -> s, AppStateEvent.ForegroundAppStateEvent::new, inBackground)
                .invoke(new FlowEvent<>("checkout", new EventTimeMetricCapture()));
        new FlowEventUseCase(handler, logger, v -> true, v -> true, s -> s, config, inBackground)
                .invoke(new FlowEvent<>(new AppFlowAttribute("checkout", "step", "payment"), new EventTimeMetricCapture()));
        new AddAppFlowUseCase(handler, logger, v -> true, v -> true, s -> s, inBackground)
                .invoke(new FlowEvent<>("checkout", new EventTimeMetricCapture()));

        List<AppFlowRecord> flows = handler.getAppFlowsBySession("1");
        assertEquals(1, flows.size());
        AppFlowRecord flow = flows.get(0);
        assertEquals("checkout", flow.getName());
        assertEquals("core-1", flow.getFirstCoreSessionId());
        assertEquals("payment", flow.getAttributes().get("step"));
        assertNotNull(flow.getDurationMu());
    }
}
