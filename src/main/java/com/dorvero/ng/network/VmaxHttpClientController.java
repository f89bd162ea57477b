/*
 * Sends one HTTP GET or POST described by a VmaxHttpClientModel through the shared OkHttp client
 * from ApiClient and reports the outcome to an optional VmaxHttpClientStatusListener. request()
 * picks the path by the model's HTTP method. Each path builds an OkHttp Request from the model's
 * URL, its headers and, for POST, its body text, then enqueues it without waiting. The enqueued
 * callback turns a successful response into body text plus a header map for onSuccess. Transport
 * failures, non-success status codes and exceptions while building all go to onFailure with the
 * same VmaxCoreError, and with no listener every outcome is dropped.
 */
package com.dorvero.ng.network;

import com.dorvero.ng.error.VmaxCoreError;
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener;
import com.dorvero.ng.kotlin.io.swagger.client.infrastructure.ApiClient;
import com.dorvero.ng.utilities.VmaxLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;


import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class VmaxHttpClientController {
    public static final Companion Companion = new Companion();

    /**
     * Content type given to every POST body; it is set once in the static initializer.
     */
    private static final MediaType MEDIA_TYPE_MARKDOWN;
    private int retryCount;
    private final VmaxHttpClientModel vmaxHttpClientModel;
    /**
     * May be null; every notification site checks it first, so the controller can run with no one
     * observing the result.
     */
    private final VmaxHttpClientStatusListener vmaxHttpClientStatusListener;


    public static final class Companion {

        private Companion() {}

        public final MediaType getMEDIA_TYPE_MARKDOWN() {
            return VmaxHttpClientController.MEDIA_TYPE_MARKDOWN;
        }
    }

    /**
     * Completion handler for GET calls; OkHttp invokes one of its two methods on a dispatcher
     * thread, so the listener is called off the thread that called request().
     */
    private final class GetRequestCallback implements Callback {
        GetRequestCallback() {
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // The IOException is dropped, so the listener cannot tell a timeout from a refused
            // connection; it gets the same error object as every other failure.
            VmaxCoreError vmaxCoreError = new VmaxCoreError(1018, null, 2, null);
            VmaxHttpClientStatusListener listener = VmaxHttpClientController.this.vmaxHttpClientStatusListener;
            if (listener != null) {
                listener.onFailure(vmaxCoreError);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The response is always closed; a failure while closing is attached to the primary error.
            Throwable primaryError = null;
            try {
                ResponseBody body;
                // Any status outside 200–299 counts as a failure; returning here still runs the
                // finally block, so the response is closed.
                if (!response.isSuccessful()) {
                    VmaxCoreError vmaxCoreError = new VmaxCoreError(1018, null, 2, null);
                    VmaxHttpClientStatusListener listener = VmaxHttpClientController.this.vmaxHttpClientStatusListener;
                    if (listener != null) {
                        listener.onFailure(vmaxCoreError);
                    }
                    return;
                }
                HashMap hashMap = new HashMap();
                // Headers iterate as name/value pairs, and a name repeated in the response keeps
                // only its last value in the map, e.g. two Set-Cookie lines leave just the second.
                for (Pair pair : response.headers()) {
                    hashMap.put((String) pair.component1(), (String) pair.component2());
                }
                String responseText;
                body = response.body();
                if (body != null) {
                    // string() reads the whole body into memory and can be called only once per
                    // body; a missing body yields an empty string, so onSuccess always gets
                    // non-null text.
                    responseText = body.string();
                    if (responseText == null) {
                        responseText = "";
                    }
                } else {
                    responseText = "";
                }
                try {
                    // Closing the body after reading releases its resources early; a failure here
                    // is only logged, so the result is still delivered.
                    body = response.body();
                    if (body != null) {
                        body.close();
                    }
                } catch (Exception e) {
                    VmaxLogger.Companion.showDebugLog("Couldn't release response body");
                }
                VmaxHttpClientStatusListener listener = VmaxHttpClientController.this.vmaxHttpClientStatusListener;
                if (listener != null) {
                    // The listener runs inside the try, so an exception it throws is recorded as
                    // the primary error and rethrown while the response is still closed.
                    listener.onSuccess(responseText, hashMap);
                }
            } catch (Throwable th) {
                primaryError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(response, primaryError);
            }
        }
    }

    /**
     * Handles POST-path calls the same way GetRequestCallback handles GET calls: non-success and
     * transport errors go to onFailure, success delivers body text and headers.
     */
    private final class PostRequestCallback implements Callback {
        PostRequestCallback() {
        }

        @Override
        public void onFailure(Call call, IOException e) {
            VmaxCoreError vmaxCoreError = new VmaxCoreError(1018, null, 2, null);
            VmaxHttpClientStatusListener listener = VmaxHttpClientController.this.vmaxHttpClientStatusListener;
            if (listener != null) {
                listener.onFailure(vmaxCoreError);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The response is always closed; a failure while closing is attached to the primary error.
            Throwable primaryError = null;
            try {
                ResponseBody body;
                if (!response.isSuccessful()) {
                    VmaxCoreError vmaxCoreError = new VmaxCoreError(1018, null, 2, null);
                    VmaxHttpClientStatusListener listener = VmaxHttpClientController.this.vmaxHttpClientStatusListener;
                    if (listener != null) {
                        listener.onFailure(vmaxCoreError);
                    }
                    return;
                }
                HashMap hashMap = new HashMap();
                for (Pair pair : response.headers()) {
                    hashMap.put((String) pair.component1(), (String) pair.component2());
                }
                String responseText;
                body = response.body();
                if (body != null) {
                    responseText = body.string();
                    if (responseText == null) {
                        responseText = "";
                    }
                } else {
                    responseText = "";
                }
                try {
                    body = response.body();
                    if (body != null) {
                        body.close();
                    }
                } catch (Exception e) {
                    VmaxLogger.Companion.showDebugLog("Couldn't release response body");
                }
                VmaxHttpClientStatusListener listener = VmaxHttpClientController.this.vmaxHttpClientStatusListener;
                if (listener != null) {
                    listener.onSuccess(responseText, hashMap);
                }
            } catch (Throwable th) {
                primaryError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(response, primaryError);
            }
        }
    }

    /**
     * Only the reference to the model is kept; its URL, headers, method and body are read when
     * request() runs.
     */
    public VmaxHttpClientController(VmaxHttpClientModel vmaxHttpClientModel, VmaxHttpClientStatusListener vmaxHttpClientStatusListener) {
        this.vmaxHttpClientModel = vmaxHttpClientModel;
        this.vmaxHttpClientStatusListener = vmaxHttpClientStatusListener;
        this.retryCount = vmaxHttpClientModel.getRetryCount();
    }

    static {
        // Parsed once at class load; MediaType.get throws on a malformed string, which would fail
        // initialization of this class.
        MEDIA_TYPE_MARKDOWN = MediaType.Companion.get("text/x-markdown; charset=utf-8");
    }

    /**
     * Builds a GET, the builder's default method, from the model's URL and headers and hands it to
     * the shared client; the result arrives later in GetRequestCallback.
     */
    private final void doOkhttpGetRequest() {
        try {
            Headers.Companion companion = Headers.Companion;
            Map<String, String> requestHeaders;
            if (this.vmaxHttpClientModel.getRequestHeaders() != null) {
                requestHeaders = this.vmaxHttpClientModel.getRequestHeaders();
            } else {
                // A null header map becomes an empty one, so Headers.of always receives a map.
                requestHeaders = MapsKt.emptyMap();
            }
            Request request = new Request.Builder().url(this.vmaxHttpClientModel.getEndpointUrl()).headers(companion.of(requestHeaders)).build();
            ApiClient.Companion.getClient().newCall(request).enqueue(new GetRequestCallback());
        } catch (Exception e) {
            // An invalid URL or header rejected by the OkHttp builders, or any other exception
            // before enqueuing, is reported at once on the caller's thread with the same error as
            // a network failure.
            VmaxCoreError vmaxCoreError = new VmaxCoreError(1018, null, 2, null);
            VmaxHttpClientStatusListener vmaxHttpClientStatusListener = this.vmaxHttpClientStatusListener;
            if (vmaxHttpClientStatusListener != null) {
                vmaxHttpClientStatusListener.onFailure(vmaxCoreError);
            }
        }
    }

    /**
     * Despite its name, the call method here depends on whether the model carries request data.
     */
    private final void doOkhttpPostRequest() {
        try {
            Headers.Companion companion = Headers.Companion;
            Map<String, String> requestHeaders;
            if (this.vmaxHttpClientModel.getRequestHeaders() != null) {
                requestHeaders = this.vmaxHttpClientModel.getRequestHeaders();
            } else {
                requestHeaders = MapsKt.emptyMap();
            }
            Headers headers = companion.of(requestHeaders);
            Request request;
            // Without request data, the builder keeps its default method, GET, which the tracking
            // URLs hit through NetworkUtil.hitUrl expect. The model headers are attached in either
            // case.
            if (this.vmaxHttpClientModel.getRequestData() != null) {
                RequestBody.Companion bodyCompanion = RequestBody.Companion;
                String requestData = this.vmaxHttpClientModel.getRequestData();
                // The string is encoded with the charset of the media type, so the body is sent as
                // UTF-8 text.
                RequestBody requestBody = bodyCompanion.create(requestData, MEDIA_TYPE_MARKDOWN);
                request = requestBody != null ? new Request.Builder().url(this.vmaxHttpClientModel.getEndpointUrl()).headers(headers).post(requestBody).build() : null;
            } else {
                request = new Request.Builder().url(this.vmaxHttpClientModel.getEndpointUrl()).headers(headers).build();
            }
            // If no request was built, nothing is sent and the listener is not notified.
            if (request != null) {
                ApiClient.Companion.getClient().newCall(request).enqueue(new PostRequestCallback());
            }
        } catch (Exception e) {
            VmaxCoreError vmaxCoreError = new VmaxCoreError(1018, null, 2, null);
            VmaxHttpClientStatusListener vmaxHttpClientStatusListener = this.vmaxHttpClientStatusListener;
            if (vmaxHttpClientStatusListener != null) {
                vmaxHttpClientStatusListener.onFailure(vmaxCoreError);
            }
        }
    }

    /**
     * Only GET and POST send anything; any other method returns without notifying the listener. A
     * null method makes the switch throw, which the catch reports as a failure.
     */
    public final void request() {
        try {
            switch (this.vmaxHttpClientModel.getHttpMethod()) {
                case GET:
                    doOkhttpGetRequest();
                    return;
                case POST:
                    doOkhttpPostRequest();
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            VmaxCoreError vmaxCoreError = new VmaxCoreError(1018, null, 2, null);
            VmaxHttpClientStatusListener vmaxHttpClientStatusListener = this.vmaxHttpClientStatusListener;
            if (vmaxHttpClientStatusListener != null) {
                vmaxHttpClientStatusListener.onFailure(vmaxCoreError);
                return;
            }
            return;
        }
    }
}
