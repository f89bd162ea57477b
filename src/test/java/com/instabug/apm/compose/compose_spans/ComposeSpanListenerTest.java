package com.instabug.apm.compose.compose_spans;

import static org.junit.Assert.assertEquals;

import com.instabug.apm.compose.ComposeEventDispatcher;
import com.instabug.apm.compose.compose_spans.handler.ComposeSpanHandler;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel;
import com.instabug.apm.compose.compose_spans.model.ComposeSpansModel;
import com.instabug.apm.handler.session.SessionHandler;
import com.instabug.library.map.Mapper;
import com.instabug.library.model.common.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeSpanListenerTest {
    @Test
    public void aComposableSpanFromTheDispatcherIsSavedForTheSession() throws Exception {
        List<String> saved = new CopyOnWriteArrayList<>();
        ComposeSpanHandler handler = new ComposeSpanHandler() {
            public void saveSpans(ComposeSpansCacheModel model, String sessionId) {
                saved.add(sessionId + ":" + model.getName());
            }

            public List getComposeSpans(String sessionId) {
                return Collections.emptyList();
            }

            public void clearSpans() {
            }
        };
        Session session = (Session) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Session.class},
                (proxy, method, args) -> method.getName().equals("getId") ? "session-1" : null);
        SessionHandler sessions = (SessionHandler) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{SessionHandler.class},
                (proxy, method, args) -> method.getName().equals("getCurrentSession") ? session : null);
        Mapper<ComposeSpansModel, ComposeSpansCacheModel> toCache = model -> new ComposeSpansCacheModel(model.getComposableName(), "[]");
        Mapper<String, String> sanitizer = name -> name.trim();
        ComposeSpanListener listener = new ComposeSpanListener(new ComposeSpanCollector(handler, sessions, toCache, sanitizer));

        ComposeEventDispatcher.INSTANCE.addListener(listener);
        ComposeEventDispatcher.INSTANCE.onCompositionStarted(3, " HomeScreen ", true);
        ComposeEventDispatcher.INSTANCE.onMeasuringAndLayoutStarted(3, " HomeScreen ");
        ComposeEventDispatcher.INSTANCE.onRenderingEnded(3, " HomeScreen ");
        for (int i = 0; i < 100 && saved.isEmpty(); i++) {
            Thread.sleep(50);
        }
        ComposeEventDispatcher.INSTANCE.removeListener(listener);

        assertEquals(Collections.singletonList("session-1:HomeScreen"), saved);
    }
}
