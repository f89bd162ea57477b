package com.instabug.apm.webview.webview_trace.handler;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.instabug.apm.model.EventTimeMetricCapture;

import java.util.Map;

/**
 * A WebView trace listener, told of each WebView callback of a session. It is the SDK's dispatch
 * listener too: the SDK's WebViewEventDispatcher drives it, and each dispatcher callback is handed
 * to the callback named here.
 */
public interface WebViewEventListener extends com.instabug.apm.webview.dispatch.WebViewEventListener {

    void onSessionEnd();

    void onHttpResponse(long session, WebView view, WebResourceRequest request, WebResourceResponse response, EventTimeMetricCapture timeCapture);

    void onRequestStarted(long session, WebView view, WebResourceRequest request, EventTimeMetricCapture timeCapture);

    void onRequestGesture(long session, WebView webView, WebResourceRequest request, boolean jsRequest, EventTimeMetricCapture timeCapture);

    void onPageCommitted(long session, WebView webView, EventTimeMetricCapture timeCapture);

    void onPageStarted(long session, WebView webView, EventTimeMetricCapture timeCapture);

    void onUrlChanged(long session, WebView webView, String url, EventTimeMetricCapture timeCapture);

    void onUrlLoaded(long session, WebView webView, String url, Map headers, EventTimeMetricCapture timeCapture);

    void onResourceError(long session, WebView view, WebResourceRequest request, WebResourceError error, EventTimeMetricCapture timeCapture);

    void onResourceDataReceived(long session, WebView webView, String url, byte[] data, EventTimeMetricCapture timeCapture);

    void onIconReceived(long session, WebView view, String url, Bitmap icon, EventTimeMetricCapture timeCapture);

    void onPageFinished(long session, WebView view, String url, EventTimeMetricCapture timeCapture);

    @Override
    default void onLoadUrl(long session, WebView webView, String url, EventTimeMetricCapture timeCapture) {
        onUrlChanged(session, webView, url, timeCapture);
    }

    @Override
    default void onLoadUrl(long session, WebView webView, String url, Map<String, String> headers, EventTimeMetricCapture timeCapture) {
        onUrlLoaded(session, webView, url, headers, timeCapture);
    }

    @Override
    default void onPostUrl(long session, WebView webView, String url, byte[] data, EventTimeMetricCapture timeCapture) {
        onResourceDataReceived(session, webView, url, data, timeCapture);
    }

    @Override
    default void onLoadData(long session, WebView webView, EventTimeMetricCapture timeCapture) {
        onPageCommitted(session, webView, timeCapture);
    }

    @Override
    default void onLoadDataWithBaseUrl(long session, WebView webView, EventTimeMetricCapture timeCapture) {
        onPageStarted(session, webView, timeCapture);
    }

    @Override
    default void shouldOverrideUrlLoadingStarted(long session, WebView webView, WebResourceRequest request, EventTimeMetricCapture timeCapture) {
        onRequestStarted(session, webView, request, timeCapture);
    }

    @Override
    default void shouldOverrideUrlLoadingEnded(long session, WebView webView, WebResourceRequest request, boolean jsRequest, EventTimeMetricCapture timeCapture) {
        onRequestGesture(session, webView, request, jsRequest, timeCapture);
    }

    @Override
    default void onPageStarted(long session, WebView webView, String url, Bitmap favicon, EventTimeMetricCapture timeCapture) {
        onIconReceived(session, webView, url, favicon, timeCapture);
    }

    @Override
    default void onReceivedError(long session, WebView webView, WebResourceRequest request, WebResourceError error, EventTimeMetricCapture timeCapture) {
        onResourceError(session, webView, request, error, timeCapture);
    }

    @Override
    default void onReceivedHttpError(long session, WebView webView, WebResourceRequest request, WebResourceResponse response, EventTimeMetricCapture timeCapture) {
        onHttpResponse(session, webView, request, response, timeCapture);
    }
}
