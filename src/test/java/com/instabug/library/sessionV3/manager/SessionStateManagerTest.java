package com.instabug.library.sessionV3.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.model.common.Session;
import com.instabug.library.model.v3Session.SessionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionStateManagerTest {
    @Test
    public void aSessionStartsAndEndsWithItsCoreEvents() throws Exception {
        List<Object> events = new CopyOnWriteArrayList<>();
        IBGCoreEventSubscriber.subscribe(event -> {
            if (event instanceof IBGSdkCoreEvent.V3Session) {
                events.add(event);
            }
        });
        Session session = (Session) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Session.class},
                (proxy, method, args) -> method.getName().equals("getId") ? "session-1" : null);

        SessionStateManager.INSTANCE.setState(new SessionState.ActiveState(session));
        assertSame(session, SessionStateManager.INSTANCE.getSession());
        SessionStateManager.INSTANCE.setState(SessionState.IdleState.INSTANCE);
        assertNull(SessionStateManager.INSTANCE.getSession());

        for (int i = 0; i < 50 && events.size() < 2; i++) {
            TimeUnit.MILLISECONDS.sleep(100);
        }
        assertEquals(2, events.size());
        assertSame(IBGSdkCoreEvent.V3Session.V3SessionStarted.INSTANCE, events.get(0));
        assertSame(IBGSdkCoreEvent.V3Session.V3SessionFinished.INSTANCE, events.get(1));
    }
}
