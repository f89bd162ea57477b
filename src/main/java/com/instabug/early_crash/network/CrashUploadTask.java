package com.instabug.early_crash.network;

/**
 * A job that uploads cached early crashes when invoked.
 */
public interface CrashUploadTask {
    void invoke();
}
