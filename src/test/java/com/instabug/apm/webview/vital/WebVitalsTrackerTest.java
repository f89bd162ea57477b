package com.instabug.apm.webview.vital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.instabug.apm.webview.webview_trace.model.VitalsJsonMapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebVitalsTrackerTest {
    @Test
    public void vitalsFromThePageReachTheListenerAndAreWrittenAsJson() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        webView.getSettings().setJavaScriptEnabled(true);
        WebVitalsTracker tracker = new WebVitalsTracker();
        Map<String, Double> vitals = new HashMap<>();
        WebViewVitalsListener recorder = new WebViewVitalsListener() {
            @Override
            public void onCls(double value) {
                vitals.put("cls", value);
            }

            @Override
            public void onFid(double millis) {
                vitals.put("fid_mus", millis * 1000);
            }

            @Override
            public void onLCP(double millis) {
                vitals.put("lcp_mus", millis * 1000);
            }
        };

        assertTrue(tracker.attachVitalsInterface(webView));
        assertSame(tracker, Shadows.shadowOf(webView).getJavascriptInterface("IBGVitals"));
        tracker.injectVitalsScript(webView, recorder);
        assertTrue(Shadows.shadowOf(webView).getLastEvaluatedJavascript().contains("IBGVitals.onLCP(vital.value)"));

        // What the injected script calls through the bridge as the page reports its vitals.
        tracker.onLCP(1234.9);
        tracker.onCls(0.05);
        tracker.onFid(16.0);

        JSONObject json = new JSONObject(new VitalsJsonMapper().toJson(vitals));
        assertEquals(1234900, json.getLong("lcp_mus"));
        assertEquals(0.05, json.getDouble("cls"), 1e-9);
        assertEquals(16000, json.getLong("fid_mus"));
    }
}
