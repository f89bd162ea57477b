package com.instabug.library.logging.disklogs;

import android.text.format.DateUtils;

import com.instabug.library.util.FileUtils;
import com.instabug.library.util.TimeUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import o.AnimationHandler$AnimationFrameCallback;

/**
 * Utility methods for disk log files like deleting the oldest file,
 * getting the latest file, checking file sizes and creating new files.
 */
public final class LogFileUtils {
    public static final LogFileUtils INSTANCE = new LogFileUtils();

    private LogFileUtils() {
    }

    /**
     * Deletes the oldest {@link File} from the logs directory
     *
     * @param logDirectory directory that contains logs files.
     */
    public static void deleteOldestFile(File logDirectory) {
        File[] logFiles = logDirectory != null ?
                logDirectory.listFiles() :
                null;
        if ((logFiles != null) && (!(logFiles.length == 0))) {
            List<File> files = CollectionsKt.listOf(Arrays.copyOf(logFiles, logFiles.length));
            FileUtils.sortByLastModifiedAsc(files);
            File oldestFile = files.get(0);
            oldestFile.delete();
        }
    }

    /**
     * Checks if the given file has reached the allowed size limit.
     * Returns true if the file size is greater than or equal to the allowed size limit.
     * Returns false if the file size is less than the allowed limit or the file is null.
     *
     * @param logFile file that may contain disk log entries or not.
     */
    // The SDK's ConfigResolver is its resolver.a (getInstance a(), getSettings b()), its SettingsModel
    // model.e (getSizeLimit h(), getMaxFileSize f()).
    public static boolean isExceedingSizeLimit(File logFile) {
        // A null file always returns false.
        if (logFile != null) {
            com.instabug.library.model.e config = com.instabug.library.internal.resolver.a.a().b();
            //default limit in case the config is null.
            long sizeLimit = 20000;
            if (config != null) sizeLimit = config.h();

            if (FileUtils.getSize(logFile) >= sizeLimit)
                return true;
        }
        return false;
    }

    /**
     * Checks if the device logs {@link File} has reached the maximum size allowed or not.
     *
     * @param logFile A reference to the {@link File} instance that represents the logs file.
     */
    public static boolean isLogFileOversized(File logFile) {
        // The default of 5000 is used when settings are unavailable. A file exactly at the maximum
        // size counts as oversized.
        com.instabug.library.model.e config = com.instabug.library.internal.resolver.a.a().b();
        // default max file size in case the config is null
        long maxFileSize = 5000;
        if (config != null) maxFileSize = config.f();
        long logFileSize = FileUtils.getSize(logFile);

        return logFileSize >= maxFileSize;
    }

    /**
     * Parse given {@code '.txt'} {@link File} name into timestamp.
     * Returns a log file's timestamp, <br/>
     * -1 if the file is null or filename cannot be parsed successfully. <br/>
     *
     * @param logFile a {@link File} instance with the name of timestamp.
     * @return parsed timestamp of the given logFile, <br/> {@code -1} if logFile is null or file name does not follow rules
     * of the default format.
     */
    public static long parseTimestampFromName(File logFile) {
        if (logFile != null) {
            try {
                String fileName = logFile.getName();
                if (AnimationHandler$AnimationFrameCallback.invoke(fileName, ".txt", false, 2)) {
                    fileName = AnimationHandler$AnimationFrameCallback.CampaignStorageManager$storage$2(fileName, ".txt", "", false, 4, null);
                }

                // A name that is not a plain number throws, and the catch below turns that into
                // -1. For example, "abc" gives -1.
                return Long.parseLong(fileName);

            } catch (Exception e) {
                // name is not a timestamp, fall through to -1
            }
        }
        return -1;
    }

    /**
     * The chosen existing file is reused only if its name parses to a timestamp from today.
     * Otherwise a new file is created. Returns null when logFile is null.
     */
    public static File getLatestLogFile(File logFile) throws IOException {
        File[] logFiles;
        logFiles = logFile != null ? logFile.listFiles() : null;

        if (logFile != null && logFiles != null && !(logFiles.length == 0)) {
            List<File> files = CollectionsKt.listOf(Arrays.copyOf(logFiles, logFiles.length));

            FileUtils.sortByLastModifiedAsc(files);

            File firstFile = files.get(CollectionsKt.getLastIndex(files));

            if (isFromToday(firstFile)) {
                return files.get(CollectionsKt.getLastIndex(files));
            }
        }
        return createLogFile(logFile);
    }

    /**
     * Check if the given {@link File} instance is not null and its name is considered {@code today}'s log file. <br/>
     *
     * @param logFile The {@link File} instance to check its timestamp.
     */
    public static boolean isFromToday(File logFile) {
        // A name that fails to parse gives -1, which is not today, so that file is never treated
        // as today's.
        return logFile != null && DateUtils.isToday(parseTimestampFromName(logFile));
    }

    /**
     * creates a new .txt file named by the current time
     */
    public static File createLogFile(File dir) throws IOException {
        if (dir != null) {
            String fileName = dir.getAbsolutePath() +
                    "/" +
                    TimeUtils.currentTimeMillis() +
                    ".txt";

            File newLogFile = new File(fileName);
            // Two calls within the same millisecond resolve to the same path, and the existing
            // file is returned.
            if (!newLogFile.exists()) {
                return newLogFile.createNewFile() ?
                        newLogFile :
                        null;
            }
            return newLogFile;
        }
        return null;
    }
}
