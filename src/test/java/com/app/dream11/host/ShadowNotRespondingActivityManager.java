package com.app.dream11.host;

import android.app.ActivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Collections;
import java.util.List;

/**
 * Host support: Android's system server marks an app NOT_RESPONDING when its main thread leaves an
 * event unhandled for five seconds, and ActivityManager.getProcessesInErrorState reports it;
 * Robolectric has no system server. Here each query hands the main looper a message, as input
 * dispatch does, and the process is reported not responding while a message waits longer than five
 * seconds.
 */
@Implements(ActivityManager.class)
public class ShadowNotRespondingActivityManager extends ShadowActivityManager {
    private static final long TIMEOUT_NANOS = 5_000_000_000L;
    private static final Object lock = new Object();
    private static long waitingSince = -1;

    @Implementation
    protected List<ActivityManager.ProcessErrorStateInfo> getProcessesInErrorState() {
        synchronized (lock) {
            if (waitingSince < 0) {
                waitingSince = System.nanoTime();
                new Handler(Looper.getMainLooper()).post(() -> {
                    synchronized (lock) {
                        waitingSince = -1;
                    }
                });
                return null;
            }
            if (System.nanoTime() - waitingSince < TIMEOUT_NANOS) return null;
        }
        ActivityManager.ProcessErrorStateInfo info = new ActivityManager.ProcessErrorStateInfo();
        info.condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING;
        info.pid = Process.myPid();
        info.uid = Process.myUid();
        info.processName = RuntimeEnvironment.getApplication().getPackageName();
        info.shortMsg = "Input dispatching timed out";
        info.longMsg = "ANR in " + info.processName + "\nReason: Input dispatching timed out (waited 5000ms)";
        return Collections.singletonList(info);
    }
}
