package com.instabug.apm.webview.webview_trace.handler;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.instabug.apm.webview.dispatch.WebViewEventDispatcher;
import com.instabug.apm.webview.vital.WebVitalsTracker;
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurations;
import com.instabug.apm.webview.webview_trace.model.event.NamedTraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.TraceEvent;
import com.instabug.apm.webview.webview_trace.util.UrlNormalizer;
import com.instabug.apm.webview.webview_trace.util.WebViewSizeCategoryResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewTraceListenerTest {
    @Test
    public void aLoadedUrlIsTracedAndTheVitalsInterfaceAttaches() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebView webView = new WebView(app);
        webView.getSettings().setJavaScriptEnabled(true);
        List<TraceEvent> events = new CopyOnWriteArrayList<>();
        WebViewTraceRepository repository = new WebViewTraceRepository() {
            public void addEvent(long sessionId, TraceEvent event) {
                events.add(event);
            }

            public void completeSession(long sessionId) {
            }

            public boolean hasSession(long sessionId) {
                return true;
            }

            public boolean isTraceCompleted(long sessionId) {
                return false;
            }
        };
        WebViewTraceConfigurations configurations = (WebViewTraceConfigurations) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{WebViewTraceConfigurations.class}, (proxy, method, args) -> null);
        WebViewTraceListener listener = new WebViewTraceListener(7L, repository,
                new WebViewSizeCategoryResolver(() -> null, configurations), new WebVitalsTracker(),
                session -> null, Runnable::run, command -> app.getMainExecutor().execute(command), new UrlNormalizer());

        WebViewEventDispatcher.addListener(listener);
        WebViewEventDispatcher.onLoadUrl(7L, webView, "https://example.test/page?q=1");
        for (int i = 0; i < 100 && (events.isEmpty() || shadowOf(webView).getJavascriptInterface("IBGVitals") == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        WebViewEventDispatcher.removeListener(listener);

        assertTrue(events.get(0) instanceof NamedTraceEvent);
        assertNotNull(shadowOf(webView).getJavascriptInterface("IBGVitals"));
    }
}
