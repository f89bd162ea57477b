package com.instabug.library.sessionreplay.model;

import com.instabug.library.sessionreplay.di.DependencyContainer;

public abstract class SessionReplayLogTypes {
    /**
     * Maps the log's type string, such as "SCREENSHOT", to the resolver's numeric code.
     */
    public static final int getLogTypeCode(SessionLog sessionLog) {
        return DependencyContainer.getLogTypeResolver().getCode(sessionLog.getLogType());
    }
}
