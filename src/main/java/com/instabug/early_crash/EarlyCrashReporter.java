/*
 * Captures the report time, the string forms of the exception and stacktrace and an early device
 * State, and persists them as one model through the injected cache; Factory2 wires in the
 * locator's cache handler.
 */
package com.instabug.early_crash;

import android.content.Context;

import com.instabug.commons.threading.CrashInfo;
import com.instabug.early_crash.caching.EarlyCrashCache;
import com.instabug.early_crash.di.EarlyCrashLocator;
import com.instabug.early_crash.model.EarlyCrashModel;
import com.instabug.library.model.State;
import com.instabug.library.util.TimeUtils;
import kotlin.jvm.internal.Intrinsics;


/**
 * Builds an early crash from the parsed crash info
 * and saves it to the early crash cache
 */
public final class EarlyCrashReporter {

    private final EarlyCrashCache cache;

    public EarlyCrashReporter(final EarlyCrashCache cacheHandler) {
        Intrinsics.checkNotNullParameter(cacheHandler, "cacheHandler");
        cache = cacheHandler;
    }

    public void reportCrash(CrashInfo parser, Context context) {
        Intrinsics.checkNotNullParameter(parser, "parser");

        long reportTime = TimeUtils.currentTimeMillis();

        String exceptionBody = parser.getException().toString();
        String stacktrace = parser.getStacktrace().toString();

        // buildEarlyState takes its data from the passed context, which has no null check here,
        // unlike parser.
        State state = new State.Builder(context).buildEarlyState();
        EarlyCrashModel crash = new EarlyCrashModel(reportTime, exceptionBody, stacktrace, state);

        // Mask 2 with a null executor makes DefaultImpls substitute the ordered executor, and the
        // null marker avoids its UnsupportedOperationException.
        EarlyCrashCache.DefaultImpls.save(cache, crash, null, 2, null);
    }

    /** DI **/

    public final static class Factory2 {

        public EarlyCrashReporter create() {
            // Each create call takes the cache handler from EarlyCrashLocator.INSTANCE.
            EarlyCrashCache cacheHandler = EarlyCrashLocator.INSTANCE.getCacheHandler();
            return new EarlyCrashReporter(cacheHandler);
        }
    }

}
