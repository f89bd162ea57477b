package app;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' ChildHandle (a child's link to its parent job) under the name app.CoroutineBase gives out:
 * {@link #getJob} is its {@code parent}, handed to the served handle.
 */
public final class JobListener {
    private final ChildHandle handle;

    JobListener(ChildHandle handle) {
        this.handle = handle;
    }

    public Job getJob() {
        return handle.getParent();
    }
}
