package com.instabug.library.sessionreplay.model;

import com.instabug.library.sessionreplay.di.a;

public abstract class SessionReplayLogTypes {
    /**
     * Maps the log's type string, such as "SCREENSHOT", to the resolver's numeric code.
     */
    public static final int getLogTypeCode(SessionLog sessionLog) {
        // The SDK's dependency container is its di.a, whose c() gives the log-type resolver (b = getCode).
        return a.c().b(sessionLog.getLogType());
    }
}
