package com.instabug.commons.threading;

/**
 * How many threads a crash report may describe.
 */
public interface ThreadLimitProvider {
    int getCoreThreads();

    int getMaxThreads();

    int getIoThreads();
}
