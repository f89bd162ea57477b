/*
 * Picks a session folder's analytics.txt file; invoke casts its untyped input to SessionDirectory,
 * so any other input type throws ClassCastException.
 */
package com.instabug.library.sessionreplay.monitoring;

import com.instabug.library.internal.filestore.FileSelector;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;


public final class SessionFileSelector implements FileSelector {
    public File selectFile(SessionDirectory sessionDirectory) {
        Intrinsics.checkNotNullParameter(sessionDirectory, "input");
        return sessionDirectory.getAnalyticsFile();
    }

    @Override
    public Object invoke(Object input) {
        return selectFile((SessionDirectory) input);
    }
}
