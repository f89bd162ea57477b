/*
 * Lets a user-registered listener inspect and rewrite each captured network log. The log is mapped
 * to a snapshot and passed to the listener, and the URL of the returned snapshot is written back
 * into the log. A null result from filterLog means the log is dropped, either because the listener
 * returned null or because it cleared the URL.
 */
package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.model.APMNetworkLog;
import com.instabug.apm.networkinterception.map.NetworkLogUpdater;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;
import com.instabug.library.logging.listeners.networklogs.NetworkLogSnapshot;
import com.instabug.library.map.Mapper;
import kotlin.jvm.internal.Intrinsics;


public final class NetworkLogSanitizer implements Sanitizer {
    private final InternalLogger logger;
    private final Mapper mapper;
    private final NetworkLogListener networkLogListener;

    @Override // com.instabug.apm.sanitization.Sanitizer
    public Object sanitize(Object item) {
        return filterLog((APMNetworkLog) item);
    }

    public NetworkLogSanitizer(NetworkLogListener networkLogListener, Mapper mapper, InternalLogger logger) {
        Intrinsics.checkNotNullParameter(networkLogListener, "networkLogListener");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.networkLogListener = networkLogListener;
        this.mapper = mapper;
        this.logger = logger;
    }

    public APMNetworkLog filterLog(APMNetworkLog item) {
        APMNetworkLog result;
        Intrinsics.checkNotNullParameter(item, "item");
        // The mapper must produce a NetworkLogSnapshot; any other type fails this cast.
        NetworkLogSnapshot snapshot = this.networkLogListener.onNetworkLogCaptured((NetworkLogSnapshot) this.mapper.map(item));
        if (snapshot != null) {
            // applySnapshot changes item in place before the URL check, so even a rejected log
            // already carries the null URL and the modified flag.
            APMNetworkLog updatedLog = NetworkLogUpdater.applySnapshot(item, snapshot);
            if (!(updatedLog.getUrl() != null)) {
                updatedLog = null;
            }
            if (updatedLog == null) {
                this.logger.e("Removing URL property from the network request is not allowed. Please contact support for more information.");
                result = null;
            } else {
                result = updatedLog;
            }
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
