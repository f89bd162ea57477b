/*
 * Locates and creates the bg_anr folder inside a session's cache directory, along with the trace
 * files in it. Instances resolve the folder for the current session from the SessionCacheDirectory
 * given at construction. The Companion works on any session directory passed in. Its find methods
 * only look at what already exists and return null when nothing matches, while
 * getOrCreateTraceBlFile creates the folder and trace-bl.txt on disk when they are absent.
 */
package com.instabug.bganr;

import com.instabug.commons.caching.FileCacheDirectory;
import com.instabug.commons.caching.SessionCacheDirectory;

import java.io.File;
import java.io.IOException;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BgAnrCacheDirectory implements FileCacheDirectory {

    public static final Companion Companion = new Companion(null);

    private final SessionCacheDirectory sessionCacheDirectory;

    public BgAnrCacheDirectory(@NotNull SessionCacheDirectory parentDir) {
        Intrinsics.checkNotNullParameter(parentDir, "parentDir");
        this.sessionCacheDirectory = parentDir;
    }

    @Override
    public void deleteFileDir() {
        // Delegates deletion to the interface's default implementation, passing this instance.
        FileCacheDirectory.DefaultImpls.deleteFileDir(this);
    }

    @Nullable
    @Override
    public File getFileDirectory() {
        File sessionDir = sessionCacheDirectory.getCurrentSessionDirectory();
        // No current session directory means no result; otherwise the path is built without
        // checking that it exists.
        return sessionDir != null ? Companion.bgAnrDirectory(sessionDir) : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private File bgAnrDirectory(File sessionDir) {
            // For example, a session directory /data/s1 yields /data/s1/bg_anr.
            StringBuilder builder = new StringBuilder().append(sessionDir.getAbsolutePath())
                    .append(File.separator).append("bg_anr");
            return new File(builder.toString());
        }

        private static final boolean isBgAnrDirectory(File it) {
            // Requires an actual directory, so a plain file named bg_anr is never matched.
            return it.isDirectory()
                    && Intrinsics.areEqual(it.getName(),
                    "bg_anr");
        }

        private static final boolean isTraceBlFile(File it) {
            return Intrinsics.areEqual(it.getName(),
                    "trace-bl.txt");
        }

        private static final boolean isTraceVldFile(File it) {
            return Intrinsics.areEqual(it.getName(),
                    "trace-vld.txt");
        }

        @Nullable
        public final File findBgAnrDirectory(@NotNull File sessionDir) {
            Intrinsics.checkNotNullParameter(sessionDir, "sessionDir");
            // listFiles returns null when sessionDir is not a directory or can't be read, and that
            // becomes null here; with several matches, the first one listed wins.
            File[] files = sessionDir.listFiles(file -> isBgAnrDirectory(file));
            return files != null ? ArraysKt.firstOrNull(files) : null;
        }

        @Nullable
        public final File findTraceBlFile(@NotNull File sessionDir) {
            Intrinsics.checkNotNullParameter(sessionDir, "sessionDir");
            // A missing bg_anr folder yields null before any file listing happens.
            File bgAnrDir = findBgAnrDirectory(sessionDir);
            if (bgAnrDir != null) {
                File[] files = bgAnrDir.listFiles(file -> isTraceBlFile(file));
                if (files != null) {
                    return ArraysKt.firstOrNull(files);
                }
            }
            return null;
        }

        @Nullable
        public final File findTraceVldFile(@NotNull File sessionDir) {
            Intrinsics.checkNotNullParameter(sessionDir, "sessionDir");
            File bgAnrDir = findBgAnrDirectory(sessionDir);
            if (bgAnrDir != null) {
                File[] files = bgAnrDir.listFiles(file -> isTraceVldFile(file));
                if (files != null) {
                    return ArraysKt.firstOrNull(files);
                }
            }
            return null;
        }

        @NotNull
        public final File getOrCreateTraceBlFile(@NotNull File sessionDir) throws IOException {
            Intrinsics.checkNotNullParameter(sessionDir, "sessionDir");
            File bgAnrDir = bgAnrDirectory(sessionDir);
            // The folder is created only when absent; mkdirs also creates any missing parent
            // directories.
            if ((bgAnrDir.exists() ? bgAnrDir : null) == null) {
                bgAnrDir.mkdirs();
            }

            StringBuilder builder = new StringBuilder().append(bgAnrDir.getAbsolutePath())
                    .append(File.separator).append("trace-bl.txt");
            File file = new File(builder.toString());
            File existing;
            // An existing file is returned as is, without truncating its contents, so repeated
            // calls reuse the same file.
            if (!file.exists()) {
                existing = null;
            } else {
                existing = file;
            }

            if (existing == null) {
                // createNewFile throws IOException when the file can't be made, and that exception
                // reaches the caller.
                file.createNewFile();
            }

            return file;
        }
    }
}
