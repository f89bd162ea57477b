package com.instabug.early_crash.model;

import com.instabug.library.model.State;

/**
 * A crash caught before the SDK started: when it was reported (also its id and file name), the
 * exception as the title, the stack trace as thread details, and the early device state.
 */
public final class EarlyCrashModel {
    private final long reportedAt;
    private final String title;
    private final String threadsDetails;
    private final State state;

    public EarlyCrashModel(long reportedAt, String title, String threadsDetails, State state) {
        this.reportedAt = reportedAt;
        this.title = title;
        this.threadsDetails = threadsDetails;
        this.state = state;
    }

    public long getReportedAt() {
        return reportedAt;
    }

    public long getStartedAt() {
        return reportedAt;
    }

    public String getTitle() {
        return title;
    }

    public String getThreadsDetails() {
        return threadsDetails;
    }

    public State getState() {
        return state;
    }
}
