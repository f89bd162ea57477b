package com.instabug.apm.webview.webview_trace.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.instabug.apm.di.AppStateProvider;
import com.instabug.apm.model.EventTimeMetricCapture;
import com.instabug.apm.webview.webview_trace.configuration.WebViewTraceConfigurations;
import com.instabug.apm.webview.webview_trace.flow.CompositeTraceFlow;
import com.instabug.apm.webview.webview_trace.model.WebViewCacheModel;
import com.instabug.apm.webview.webview_trace.model.WebViewTraceModel;
import com.instabug.apm.webview.webview_trace.model.event.NamedTraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.NamedValueTraceEvent;
import com.instabug.apm.webview.webview_trace.model.event.TypeElevenTraceEvent;
import com.instabug.library.map.Mapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewTraceTrackerTest {
    @Test
    public void aTraceWithItsVitalsIsSavedWhenItsUiTraceEnds() {
        WebViewTraceConfigurations configurations = (WebViewTraceConfigurations) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{WebViewTraceConfigurations.class},
                (proxy, method, args) -> method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args)
                        : Boolean.valueOf(method.getName().equals("isWebViewTraceEnabled")));
        List<WebViewCacheModel> saved = new ArrayList<>();
        WebViewTraceHandler handler = new WebViewTraceHandler() {
            public void save(WebViewCacheModel model, long uiTraceId) {
                saved.add(model);
            }

            public void clearAll() {
            }
        };
        AppStateProvider<WebViewTraceAggregator> aggregators = () -> new WebViewTraceAggregator(
                new CompositeTraceFlow(Collections.emptyList()), new CompositeTraceFlow(Collections.emptyList()));
        Mapper<WebViewTraceModel, WebViewCacheModel> mapper = trace -> new WebViewCacheModel(trace.getUrl(), 0, 0,
                trace.isFullScreen(), new JSONObject(trace.getVitals()).toString());
        WebViewTraceTracker tracker = new WebViewTraceTracker(configurations, handler, aggregators, mapper, new HashMap());

        tracker.addEvent(42L, new NamedTraceEvent(42L, "https://example.test/page", new EventTimeMetricCapture(), false, 0));
        tracker.addEvent(42L, new NamedValueTraceEvent("lcp", 1200.0, new EventTimeMetricCapture(), 0));
        tracker.addEvent(42L, new TypeElevenTraceEvent(true, new EventTimeMetricCapture(), 0));
        tracker.completeSession(42L);

        assertEquals(1, saved.size());
        assertEquals("https://example.test/page", saved.get(0).getUrl());
        assertTrue(saved.get(0).getVitalsJson().contains("\"lcp\":1200"));
    }
}
