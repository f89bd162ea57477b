/*
 * Models the "sr-monitoring" folder, which holds one subfolder per session, and separates the
 * current session's subfolder from all the others. The nested factory builds this folder lazily
 * from a context supplier and a root-folder function, and stamps it with the span id last passed
 * to setCurrentSpanId. getCurrentSpanDirectory and getMonitoringDirectory return the current
 * session's SessionDirectory. getOldSpansDirectories wraps every other subdirectory the same way.
 */
package com.instabug.library.sessionreplay.monitoring;

import android.content.Context;

import com.instabug.library.internal.filestore.Directory;
import com.instabug.library.internal.filestore.SpansDirectory;
import com.instabug.library.internal.filestore.SpansDirectoryFactory;
import com.instabug.library.util.extenstions.FileExtKt;
import com.instabug.library.util.extenstions.LogExtensionsKt;
import com.instabug.library.util.extenstions.ResultExtKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OldSpansDirectory extends SpansDirectory {
    private final String currentSessionId;

    public static final class OldSpansDirectoryFactory implements SpansDirectoryFactory {
        private final Function0 contextGetter;
        /**
         * Stays null until setCurrentSpanId runs; directories built before then have a null
         * current session id.
         */
        private String spanId;
        private final Function1 rootDirGetter;

        public OldSpansDirectoryFactory(Function0 ctxGetter, Function1 rootDirGetter) {
            Intrinsics.checkNotNullParameter(ctxGetter, "ctxGetter");
            Intrinsics.checkNotNullParameter(rootDirGetter, "rootDirGetter");
            this.contextGetter = ctxGetter;
            this.rootDirGetter = rootDirGetter;
        }

        /**
         * Returns null if the context supplier gives null, if the root function gives null for
         * that context, or if the root file cannot be turned into a Directory; otherwise each call
         * returns a new instance.
         */
        public OldSpansDirectory createDirectory() {
            Context context = (Context) this.contextGetter.invoke();
            if (context != null) {
                File file = (File) this.rootDirGetter.invoke(context);
                if (file != null) {
                    Directory directory = FileExtKt.toDirectory(file);
                    if (directory != null) {
                        return new OldSpansDirectory(this.spanId, directory);
                    }
                }
            }
            return null;
        }

        @Override
        public Directory invoke() {
            return createDirectory();
        }

        @Override
        public void setCurrentSpanId(String spanId) {
            this.spanId = spanId;
        }
    }

    public OldSpansDirectory(String currentSessionId, Directory parent) {
        super(parent, "sr-monitoring");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.currentSessionId = currentSessionId;
    }

    @Override
    public Directory getCurrentSpanDirectory() {
        return getMonitoringDirectory();
    }

    @Override
    public List getOldSpansDirectories() {
        Object result;
        try {
            Result.Companion resultCompanion = Result.Companion;
            // The filter keeps only directories whose name differs from currentSessionId; when
            // that id is null, no name equals it, so every subdirectory counts as old.
            File[] files = listFiles(candidate -> isOldSpanDirectory(this, candidate));
            Collection directories;
            // listFiles gives null when the listing fails, and that becomes an empty list rather
            // than an error.
            if (files != null) {
                directories = new ArrayList(files.length);
                for (File file : files) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "file.name");
                    directories.add(new SessionDirectory(name, this));
                }
            } else {
                directories = null;
            }
            result = Result.constructor_impl(directories == null ? CollectionsKt.emptyList() : directories);
        } catch (Throwable throwable) {
            Result.Companion resultCompanion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(throwable));
        }
        // A failed result is reported under the IBG-SR tag with the empty list as its fallback
        // value.
        return ResultExtKt.getOrReportError(result, CollectionsKt.emptyList(), LogExtensionsKt.buildLogMessage("[Monitoring] Error retrieving monitoring old spans directories"), false, "IBG-SR");
    }

    // Matches directories other than the one of the current session.
    private static final boolean isOldSpanDirectory(OldSpansDirectory directory, File file) {
        Intrinsics.checkNotNullParameter(directory, "$this_runCatching");
        return file.isDirectory() && !Intrinsics.areEqual(file.getName(), directory.currentSessionId);
    }

    /**
     * Null when no current session id is known; otherwise a fresh SessionDirectory named after
     * that id, created on each call.
     */
    public SessionDirectory getMonitoringDirectory() {
        String sessionId = this.currentSessionId;
        if (sessionId != null) {
            return new SessionDirectory(sessionId, this);
        }
        return null;
    }
}
