/*
 * Receives Android StrictMode violations from both the thread policy and the VM policy, interfaces
 * available from API 28. Both handlers render the violation's stack trace as text and compare it
 * against a fixed allow list. A violation whose trace matches an entry is dropped silently. Any
 * other violation is reported through Logger.e together with the violation itself.
 */
package com.sendbird.android.internal.utils;

import android.os.StrictMode;
import android.os.strictmode.Violation;

import android.util.Log;
import com.sendbird.android.internal.log.Logger;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.StringMatcher;

public final class StrictModerLogger implements StrictMode.OnThreadViolationListener, StrictMode.OnVmViolationListener {

    public static final StrictModerLogger INSTANCE = new StrictModerLogger();
    // Violations whose stack trace contains any of these entries are not logged.
    private static final List<String> allowList = CollectionsKt.listOf("com.android.commands.am.Instrument$TextStatusReporter", "androidx.test.runner.AndroidJUnitRunner", "Untagged socket detected;");

    private StrictModerLogger() {
    }

    @Override
    public void onThreadViolation(Violation violation) {
        Intrinsics.checkNotNullParameter(violation, "v");
        // The full stack trace text includes the violation's message as well as its frames, so
        // message entries such as the untagged socket text can match too.
        String stacktrace = Log.getStackTraceString(violation);
        Iterable iterable = allowList;
        // With an empty allow list nothing can match, so the violation is logged right away
        // without scanning.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            Logger.e("StrictMode policy violation:", violation);
            return;
        }
        Iterator it = iterable.iterator();
        while (true) {
            if (it.hasNext()) {
                // The first matching entry ends the handler, so later entries are not checked and
                // nothing is logged.
                if (StringMatcher.invoke((CharSequence) stacktrace, (CharSequence) it.next(), false, 2)) {
                    return;
                }
            } else {
                Logger.e("StrictMode policy violation:", violation);
                return;
            }
        }
    }

    @Override
    public void onVmViolation(Violation violation) {
        Intrinsics.checkNotNullParameter(violation, "v");
        String stacktrace = Log.getStackTraceString(violation);
        Iterable iterable = allowList;
        // Same filtering as onThreadViolation, applied to VM-wide violations such as leaked
        // resources.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            Logger.e("StrictMode policy violation:", violation);
            return;
        }
        Iterator it = iterable.iterator();
        while (true) {
            if (it.hasNext()) {
                if (StringMatcher.invoke((CharSequence) stacktrace, (CharSequence) it.next(), false, 2)) {
                    return;
                }
            } else {
                Logger.e("StrictMode policy violation:", violation);
                return;
            }
        }
    }
}
