package com.instabug.apm.v3_session_data_readiness;

/**
 * One session's data readiness while the handlers are asked: ready until a handler says it is
 * not.
 */
public final class DataReadinessStatus {
    private boolean ready = true;

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
