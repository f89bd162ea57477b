/*
 * Relays crash-sent notifications to a callback the app registered. onCrashSent wraps the work in
 * a task posted to the IO pool; that task checks the crash configuration flag, looks up the user
 * callback and calls it, logging any throwable instead of letting it escape. Nothing is called
 * when the flag is off or no callback is registered.
 */
package com.instabug.commons.metadata;

import com.instabug.commons.di.CommonsLocator;
import com.instabug.crash.OnCrashSentCallback;
import com.instabug.crash.configurations.CrashConfigurationProvider;
import com.instabug.crash.di.CrashesServiceLocator;
import com.instabug.crash.models.CrashMetadata;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Result;

import kotlin.Unit;

public final class CrashSentCallbackDispatcher implements OnCrashSentCallback {
    public static final CrashSentCallbackDispatcher INSTANCE = new CrashSentCallbackDispatcher();

    private CrashSentCallbackDispatcher() {
    }

    private final CrashConfigurationProvider getCrashConfigurations() {
        return CrashesServiceLocator.getCrashConfigurationProvider();
    }

    private final OnCrashSentCallback getUserCrashSentCallback() {
        return CommonsLocator.getUserCrashMetadataCallback();
    }

    @Override
    public void onCrashSent(CrashMetadata crashMetaData) {
        Intrinsics.checkNotNullParameter(crashMetaData, "crashMetaData");
        // The user callback is invoked inside the posted task rather than directly in this method.
        PoolProvider.postIOTask(new Runnable() {
            @Override
            public void run() {
                CrashSentCallbackDispatcher.notifyUserCallback(crashMetaData);
            }
        });
    }

    /** Forwards the metadata to the user's callback when enabled; failures are logged. */
    private static final void notifyUserCallback(CrashMetadata crashMetaData) {
        Intrinsics.checkNotNullParameter(crashMetaData, "$crashMetaData");
        Object result;
        try {
            CrashSentCallbackDispatcher crashSentCallbackDispatcher = INSTANCE;
            // Nulling the dispatcher when the flag is off skips the callback lookup, so the user
            // callback is only read and called when enabled.
            if (!crashSentCallbackDispatcher.getCrashConfigurations().isCrashMetaDataCallbackEnabled()) {
                crashSentCallbackDispatcher = null;
            }
            OnCrashSentCallback userCrashSentCallback = crashSentCallbackDispatcher != null ? crashSentCallbackDispatcher.getUserCrashSentCallback() : null;
            Unit unit = null;
            if (userCrashSentCallback != null) {
                userCrashSentCallback.onCrashSent(crashMetaData);
                unit = Unit.INSTANCE;
            }
            // Any Throwable from the configuration lookup or the user callback lands in the catch
            // as a failed result; a success holding Unit or null is never logged.
            result = Result.constructor_impl(unit);
        } catch (Throwable th) {
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        Throwable throwable = Result.exceptionOrNull_impl(result);
        if (throwable != null) {
            InstabugSDKLogger.e("IBG-CR", "Something went wrong while calling OnCrashSentCallback", throwable);
        }
    }
}
