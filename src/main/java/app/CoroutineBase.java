package app;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.ChildHandle;

/**
 * kotlinx.coroutines' AbstractCoroutine (the served base of its coroutines) under the member names
 * app.ResumingContinuation overrides and calls: {@link #isScoped} is its {@code isScopedCoroutine},
 * {@link #resumeSafely} its {@code afterResume}, {@link #findListener} its parent handle ({@code parentHandle},
 * internal in the served library, read by its JVM name), wrapped as an app.JobListener. All else is the served
 * class's.
 */
public abstract class CoroutineBase<T> extends AbstractCoroutine<T> {

    protected CoroutineBase(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    protected boolean isScoped() {
        return false;
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return isScoped();
    }

    protected void resumeSafely(Object state) {
        super.afterResume(state);
    }

    @Override
    protected final void afterResume(Object state) {
        resumeSafely(state);
    }

    protected final JobListener findListener() {
        ChildHandle handle = getParentHandle$kotlinx_coroutines_core();
        return handle == null ? null : new JobListener(handle);
    }
}
