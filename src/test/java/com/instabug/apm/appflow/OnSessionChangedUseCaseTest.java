package com.instabug.apm.appflow;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import com.instabug.apm.appflow.configuration.AppFlowConfigurations;
import com.instabug.apm.appflow.handler.AppFlowDatabaseHandler;
import com.instabug.apm.appflow.handler.AppFlowHandlerImpl;
import com.instabug.apm.appflow.map.AppFlowAttributeMapper;
import com.instabug.apm.appflow.map.AppFlowCursorParser;
import com.instabug.apm.appflow.map.AppFlowMapper;
import com.instabug.apm.appflow.model.AppFlowRecord;
import com.instabug.apm.appflow.usecases.OnSessionChangedUseCase;
import com.instabug.apm.cache.handler.session.SessionMetaDataCacheHandler;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.library.internal.storage.cache.db.DatabaseManager;
import com.instabug.library.model.common.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OnSessionChangedUseCaseTest {
    private static <T> T answering(Class<T> type, Object... namesAndValues) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                if (namesAndValues[i].equals(method.getName())) return namesAndValues[i + 1];
            }
            return null;
        }));
    }

    private static void apmSession(int id, String coreId) {
        ContentValues session = new ContentValues();
        session.put("session_id", id);
        session.put("core_session_id", coreId);
        DatabaseManager.getInstance().openDatabase().insert("apm_session_table", null, session);
    }

    private static List<String> names(List<AppFlowRecord> flows) {
        List<String> names = new ArrayList<>();
        for (AppFlowRecord flow : flows) names.add(flow.getName());
        return names;
    }

    @Test
    public void aNewSessionTakesTheActiveFlowsAndThePreviousOneIsCounted() {
        DatabaseManager.init(RuntimeEnvironment.getApplication());
        apmSession(21, "core-21");
        apmSession(22, "core-22");
        List<String> metadata = new ArrayList<>();
        SessionMetaDataCacheHandler meta = (SessionMetaDataCacheHandler) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{SessionMetaDataCacheHandler.class}, (proxy, method, args) -> {
                    metadata.add(method.getName() + " " + Arrays.toString(args));
                    return null;
                });
        Session first = answering(Session.class, "getId", "21");
        Session second = answering(Session.class, "getId", "22");
        SessionHandler sessions = answering(SessionHandler.class, "getCurrentSession", first, "getCurrentCoreSessionId", "core-21");
        AppFlowConfigurations config = answering(AppFlowConfigurations.class, "isAppFlowEnabled", true, "isEnabled", true,
                "getAppFlowsRequestLimit", 10, "getAppFlowsStoreLimit", 100);
        InternalLogger logger = new InternalLogger();
        AppFlowHandlerImpl handler = new AppFlowHandlerImpl(
                new AppFlowDatabaseHandler(DatabaseManager.getInstance(), logger, new AppFlowMapper(), new AppFlowAttributeMapper(), new AppFlowCursorParser()),
                meta, sessions, config, logger, () -> "launch-1");
        handler.clear();
        handler.insertAppFlowRecord("login", 1000L, 1000L, false);
        handler.addAppFlowDuration("login", 2000L);
        handler.insertAppFlowRecord("checkout", 3000L, 3000L, false);

        new OnSessionChangedUseCase(handler, config, null, null).invoke(new Pair<>(second, first));

        assertEquals(Collections.singletonList("checkout"), names(handler.getAppFlowsBySession("22")));
        assertEquals(Collections.singletonList("login"), names(handler.getAppFlowsBySession("21")));
        assertEquals(Collections.singletonList("setAppFlowTotalCount [21, 1]"), metadata);
    }
}
