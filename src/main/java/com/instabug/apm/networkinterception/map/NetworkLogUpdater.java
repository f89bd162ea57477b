/*
 * Writes a snapshot returned by a listener back into the network log in place: it copies the
 * snapshot's URL, marks the log modified, and returns that same log object.
 */
package com.instabug.apm.networkinterception.map;

import com.instabug.apm.model.APMNetworkLog;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;
import kotlin.jvm.internal.Intrinsics;


public abstract class NetworkLogUpdater {
    public static final APMNetworkLog applySnapshot(APMNetworkLog networkLog, NetworkLogSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(networkLog, "<this>");
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        // The URL is copied even when it is null; NetworkLogSanitizer checks for that afterwards.
        networkLog.setUrl(snapshot.getUrl());
        networkLog.setModified(true);
        return networkLog;
    }
}
