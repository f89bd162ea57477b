package com.instabug.library.logscollection;

/**
 * A clean-up that removes stored data that is no longer needed.
 */
public interface CleanupTask {
    void invoke();
}
