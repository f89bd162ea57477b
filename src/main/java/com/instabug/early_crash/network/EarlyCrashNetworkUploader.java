/*
 * Uploads one cached early crash while respecting crash rate limits. While the settings say
 * requests are limited, the cached file is deleted without anything being sent. Otherwise a
 * request is built from the JSON and handed to the network manager. On success the file is
 * deleted, the request start time is reset and a retry time is recorded, and then the response
 * goes to the optional callback. A rate-limit failure stores the limit period and deletes the
 * file. Any other failure is only reported, and the file stays in the cache.
 */
package com.instabug.early_crash.network;

import com.instabug.commons.logging.ExtensionsKt;
import com.instabug.crash.settings.CrashRateLimitationSettings;
import com.instabug.early_crash.caching.EarlyCrashCache;
import com.instabug.early_crash.threading.OperationExecutor;
import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.factory.ParameterizedFactory;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RateLimitedException;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class EarlyCrashNetworkUploader implements EarlyCrashUploader {

    private final EarlyCrashCache cacheHandler;
    private final ParameterizedFactory requestFactory;
    private final NetworkManager networkManager;
    private final CrashRateLimitationSettings crashSettings;

    public EarlyCrashNetworkUploader(EarlyCrashCache cacheHandler, ParameterizedFactory requestFactory, NetworkManager networkManager, CrashRateLimitationSettings crashSettings) {
        Intrinsics.checkNotNullParameter(cacheHandler, "cacheHandler");
        Intrinsics.checkNotNullParameter(requestFactory, "requestFactory");
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        Intrinsics.checkNotNullParameter(crashSettings, "crashSettings");
        this.cacheHandler = cacheHandler;
        this.requestFactory = requestFactory;
        this.networkManager = networkManager;
        this.crashSettings = crashSettings;
    }

    @Override // com.instabug.early_crash.network.EarlyCrashUploader
    public void upload(String id, JSONObject jsonObject, OperationExecutor cacheExecMode, Function1<? super RequestResponse, Unit> method) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(cacheExecMode, "cacheExecMode");
        // Holds Unit on success or a Result failure on error
        Object result;
        try {
            // This check runs before any request is built, so a limited period costs no network
            // call.
            if (this.crashSettings.isRateLimited()) {
                handleRateLimit(id, cacheExecMode);
            } else {
                sendRequest(id, jsonObject, cacheExecMode, method);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // An exception thrown by either branch is reported here, not passed to the caller.
        ExtensionsKt.runOrReportError(result, "Error while syncing early crashes", true);
    }

    private final void sendRequest(final String fileName, JSONObject jsonObject, final OperationExecutor cacheExecMode, final Function1<? super RequestResponse, Unit> method) {
        // The factory returns null when no app token can be resolved. In that case nothing is sent
        // and the cached file is kept.
        Request request = (Request) this.requestFactory.create(jsonObject);
        if (request != null) {
            // Marks a request as started; handleSuccess resets this value to 0.
            this.crashSettings.setLastRequestStartedAt(TimeUtils.currentTimeMillis());
            this.networkManager.doRequestOnSameThread(1, request, true, new Request.Callbacks() {
                public void handleResponse(RequestResponse response) {
                    // The cached file is removed before the caller's callback sees the response.
                    EarlyCrashNetworkUploader.this.handleSuccess(fileName, response, cacheExecMode);
                    Function1<? super RequestResponse, Unit> responseCallback = method;
                    if (responseCallback != null) {
                        responseCallback.invoke(response);
                    }
                }

                @Override // com.instabug.library.networkv2.request.Request.Callbacks
                public void onFailed(Object error) {
                    // Passes the failure on to handleError, which separates rate limiting from
                    // other errors.
                    handleThrowable((Throwable) error);
                }

                @Override // com.instabug.library.networkv2.request.Request.Callbacks
                public void onSucceeded(Object result) {
                    handleResponse((RequestResponse) result);
                }

                public void handleThrowable(Throwable e) {
                    EarlyCrashNetworkUploader.this.handleError(fileName, e, cacheExecMode);
                }
            });
        }
    }

    private final void handleRateLimit(String fileName, OperationExecutor cacheExecMode) {
        // Deleting the file means a crash that hits the limit is not retried later.
        this.cacheHandler.deleteFile(fileName, cacheExecMode);
        String str = String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", Arrays.copyOf(new Object[]{"Crashes"}, 1));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        InstabugSDKLogger.d("IBG-CR", str);
    }

    private final void handleRateLimitException(String fileName, OperationExecutor cacheExecMode, RateLimitedException e) {
        // Saves the period carried by the exception in the settings before the file is dropped.
        this.crashSettings.setLimitedUntil(e.getPeriod());
        handleRateLimit(fileName, cacheExecMode);
    }

    private final void handleSuccess(String fileName, RequestResponse response, OperationExecutor cacheExecMode) {
        this.cacheHandler.deleteFile(fileName, cacheExecMode);
        // Zero clears the start time set in sendRequest.
        this.crashSettings.setLastRequestStartedAt(0L);
        ExtensionsKt.logVerbose("reporting EarlyCrash request Succeeded, Response code: " + (response != null ? Integer.valueOf(response.getResponseCode()) : null));
        // Records the current time as the retry-after value.
        this.crashSettings.setRetryAfter(TimeUtils.currentTimeMillis());
    }

    private final void handleError(String fileName, Throwable e, OperationExecutor cacheExecMode) {
        if (e instanceof RateLimitedException) {
            handleRateLimitException(fileName, cacheExecMode, (RateLimitedException) e);
        } else {
            // For errors other than rate limiting the cached file is left in place, so a later
            // sync can still pick it up.
            IBGDiagnostics.reportNonFatalAndLog(e, "Reporting early crash got an error " + (e != null ? e.getMessage() : null), "IBG-CR");
        }
    }
}
