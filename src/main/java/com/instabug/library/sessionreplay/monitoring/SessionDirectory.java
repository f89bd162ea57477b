/*
 * Represents one session's folder, named by its session id, inside an OldSpansDirectory.
 * getAnalyticsFile points at analytics.txt within it; building the File creates nothing on disk,
 * so the file may not exist.
 */
package com.instabug.library.sessionreplay.monitoring;

import com.instabug.library.internal.filestore.Directory;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;


public final class SessionDirectory extends Directory {
    private final String sessionId;

    public SessionDirectory(String sessionId, OldSpansDirectory parent) {
        super(parent, sessionId);
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final File getAnalyticsFile() {
        return new File(this, "analytics.txt");
    }
}
