package com.instabug.apm.webview.vital;

import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.instabug.library.util.DeviceStateProvider;

/**
 * A class responsible for tracking web vitals in a WebView.
 *
 * This class injects the web vitals tracking script into a WebView and handles the
 * callbacks for each web vital. It also checks if the device supports the script
 * and if JavaScript is enabled in the WebView.
 */
public final class WebVitalsTracker implements WebViewVitalsListener {

    public static final Companion Companion = new Companion();

    /** A listener to be notified when data is tracked. */
    private WebViewVitalsListener listener;

    /**
     * Injects the vitals tracking script into the given web view.
     *
     * The script uses the web-vitals library to track LCP, CLS, and FID.
     *
     * @param webView The web view to inject the script into.
     * @param listener The listener to be notified when data is tracked.
     */
    public final void injectVitalsScript(WebView webView, WebViewVitalsListener listener) {
        // These checks must match attachVitalsInterface, because the script calls the IBGVitals
        // bridge that only that method adds.
        if (!webView.getSettings().getJavaScriptEnabled()) return;
        int supportedOS = Build.VERSION_CODES.O;
        int deviceOS = DeviceStateProvider.getOSVersion();
        if (deviceOS < supportedOS) return;

        // The listener is stored only after both checks pass, and it replaces any earlier one for
        // every page this tracker serves.
        this.listener = listener;

        // The web-vitals library is loaded over the network when this runs. reportAllChanges sends
        // every update rather than only the final value. The IBGVitals method names must exactly
        // match the @JavascriptInterface methods, including the casing of onLCP.
        String script = "(function() {\n    var script = document.createElement('script');\n    script.src = 'https://unpkg.com/web-vitals/dist/web-vitals.iife.js';\n    script.onload = function() {\n        webVitals.onCLS(\n            function(vital) {\n                IBGVitals.onCls(vital.value);\n            }, {\n                reportAllChanges: true\n            });\n        webVitals.onFID(function(vital) {\n            IBGVitals.onFid(vital.value);\n        }, {\n            reportAllChanges: true\n        });\n        webVitals.onLCP(function(vital) {\n            IBGVitals.onLCP(vital.value);\n        }, {\n            reportAllChanges: true\n        });\n    };\n    document.head.appendChild(script);\n})();";
        // The script's return value is ignored.
        webView.evaluateJavascript(script, null);
    }

    /*
     * Attempts to attach a JavaScriptInterface to a WebView if JavaScript is enabled and the device OS is supported.
     *
     * @param webView The WebView to which the JavaScriptInterface will be added.
     * @return `true` if the JavaScriptInterface was successfully added, `false` if JavaScript is disabled or the device OS is unsupported.
     */
    public final boolean attachVitalsInterface(WebView webView) {
        if (!webView.getSettings().getJavaScriptEnabled()) return false;
        int supportedOS = Build.VERSION_CODES.O;
        int deviceOS = DeviceStateProvider.getOSVersion();
        if (deviceOS < supportedOS) return false;

        // WebView exposes an added interface only to pages loaded afterwards, so this must run
        // before the page loads.
        webView.addJavascriptInterface(this, "IBGVitals");

        return true;
    }

    /*
     * This method is called from the WebView via JavaScript when the CLS value changes.
     *
     * @param cls The current Cumulative Layout Shift (CLS) value.
     */
    @Override
    @JavascriptInterface
    public void onCls(double cls) {
        // Bridge calls arrive on a WebView background thread. The listener is read once into a
        // local so it cannot become null between the check and the call.
        WebViewVitalsListener current = listener;
        if (current != null) {
            current.onCls(cls);
        }
    }

    /*
     * This method is called from the WebView via JavaScript when the FID (First Input Delay) is measured.
     *
     * @param fid The measured FID value.
     */
    @Override
    @JavascriptInterface
    public void onFid(double fid) {
        WebViewVitalsListener current = listener;
        if (current != null) {
            current.onFid(fid);
        }
    }

    /*
     * This method is called from the WebView via JavaScript when the Largest Contentful Paint (LCP) value changes.
     *
     * @param lcp The current Largest Contentful Paint (LCP) value.
     */
    @Override
    @JavascriptInterface
    public void onLCP(double lcp) {
        WebViewVitalsListener current = listener;
        if (current != null) {
            current.onLCP(lcp);
        }
    }

    public static final class Companion {
        private Companion() {}
    }
}
