/*
 * Supplies thread-pool sizes by passing fixed requested counts through the injected
 * LimitConstraintApplier, so every returned size is whatever the limiter allows for that request.
 */
package com.instabug.commons.threading;

import com.instabug.library.util.LimitConstraintApplier;
import kotlin.jvm.internal.Intrinsics;


public final class ThreadLimits implements ThreadLimitProvider {

    private final LimitConstraintApplier limiter;

    public ThreadLimits(final LimitConstraintApplier limitConstraintApplier) {
        Intrinsics.checkNotNullParameter(limitConstraintApplier, "limitConstraintApplier");
        this.limiter = limitConstraintApplier;
    }

    @Override
    public int getCoreThreads() {
        return limiter.applyConstraints(200);
    }

    @Override
    public int getMaxThreads() {
        // Requests the same count as getCoreThreads.
        return limiter.applyConstraints(200);
    }

    @Override
    public int getIoThreads() {
        return limiter.applyConstraints(100);
    }

}
