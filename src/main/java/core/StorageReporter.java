/*
 * Measures how much space the app's storage directories use and sends the result as an analytics
 * event, off the caller's thread. reportAsync runs collectUsage, which sizes the internal and
 * external cache and files directories through getDirectoryInfo and sumFileSizes, then report
 * sends a "success" event. Any exception instead sends an "error" event with zero totals. Sizes
 * are megabytes rounded to two decimals. One shared instance keeps only a weak reference to the
 * application context.
 */
package core;

import android.content.Context;
import android.os.Build;

import com.app.dream11.model.NewEvents;
import com.google.gson.Gson;

import common.AnalyticsProvider;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class StorageReporter {

  private final WeakReference<Context> contextRef;

  private static StorageReporter instance;

  private StorageReporter(Context context) {
    this.contextRef = new WeakReference<>(
        context.getApplicationContext() // ✅ avoids Activity leaks
    );
  }

  /**
   * Synchronized so that concurrent first calls create a single instance; the context passed on
   * any later call is ignored.
   */
  public static synchronized StorageReporter getInstance(Context context) {
    if (instance == null) {
      instance = new StorageReporter(context);
    }
    return instance;
  }

  public void reportAsync() {
    // Directory walks do file I/O, so they run on a new thread; a failure while collecting or
    // sending is logged and turned into the error event.
    new Thread(() -> {
      try {
        Map<String, Object> usageInfo = collectUsage();
        report(usageInfo);
      } catch (Exception e) {
        o.ErrorLogger.log(e);
        sendError();
      }
    }).start();
  }

  private Map<String, Object> collectUsage() {
    Context context = contextRef.get();
    // Throwing here lets the catch in reportAsync send the error event instead of a partial
    // report.
    if (context == null) {
      throw new IllegalStateException("Context is no longer available.");
    }

    File cacheDir = context.getCacheDir();
    File filesDir = context.getFilesDir();
    File externalCacheDir = context.getExternalCacheDir();
    File externalFilesDir = context.getExternalFilesDir(null);

    Map<String, Object> directories = new HashMap<>();
    directories.put("cache", getDirectoryInfo(cacheDir));
    directories.put("files", getDirectoryInfo(filesDir));
    // The external directories can be null when shared storage is unavailable, and then report
    // zero through emptyInfo.
    directories.put("externalCache", (externalCacheDir != null)
        ? getDirectoryInfo(externalCacheDir)
        : emptyInfo());
    directories.put("externalFiles", (externalFilesDir != null)
        ? getDirectoryInfo(externalFilesDir)
        : emptyInfo());

    // Adds each directory's already rounded total, e.g. 1.25 + 0.5 + 0.0 + 0.0 gives 1.75.
    double totalSize = 0.0;
    for (Object obj : directories.values()) {
      @SuppressWarnings("unchecked")
      Map<String, Object> dirInfo = (Map<String, Object>) obj;
      Number totalValue = (Double) dirInfo.get("total");
      if (totalValue != null) {
        totalSize += totalValue.doubleValue();
      }
    }

    Map<String, Object> result = new HashMap<>();
    result.put("total", round2(totalSize));
    result.put("directories", directories);
    return result;
  }

  private Map<String, Object> getDirectoryInfo(File directory) {
    Map<String, Object> info = new HashMap<>();
    double totalSize = 0.0;
    Map<String, Object> subdirectories = new HashMap<>();

    Context context = contextRef.get();
    // Only directories inside the app's internal cache or files directory are measured
    if (context == null || !isInAppDir(directory, context)) {
      info.put("total", 0.0);
      info.put("subdirectories", new HashMap<>());
      return info;
    }

    // java.nio.file is only available from API level 26 (O), so older devices report zero.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      info.put("total", 0.0);
      info.put("subdirectories", new HashMap<>());
      return info;
    }

    try {
      try (DirectoryStream<Path> stream = Files.newDirectoryStream(directory.toPath())) {
        for (Path path : stream) {
          // Only subdirectories are counted, so files sitting directly in the measured directory
          // add nothing to its total.
          if (Files.isDirectory(path)) {
            // sumFileSizes does not recurse; only regular files directly inside this subdirectory
            // are counted, and deeper folders contribute nothing.
            double dirSize = sumFileSizes(path.toFile());
            totalSize += dirSize;
            subdirectories.put(path.getFileName().toString(), round2(dirSize));
          }
        }
      }
    } catch (IOException e) {
      o.ErrorLogger.log(e);
      info.put("total", 0.0);
      info.put("subdirectories", "");
      return info;
    }

    info.put("total", round2(totalSize));
    info.put("subdirectories", subdirectories);
    return info;
  }

  private double sumFileSizes(File directory) {
    double totalSize = 0.0;

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return totalSize;
    }

    try {
      try (DirectoryStream<Path> stream = Files.newDirectoryStream(directory.toPath())) {
        for (Path path : stream) {
          if (Files.isRegularFile(path)) {
            // Each file is converted and rounded before summing, so three 4096-byte files each
            // become 0.0 MB and total 0.0.
            totalSize += bytesToMb(Files.size(path));
          }
        }
      }
    } catch (IOException e) {
      o.ErrorLogger.log(e);
      return 0.0;
    }

    return totalSize;
  }

  private static Map<String, Object> emptyInfo() {
    Map<String, Object> info = new HashMap<>();
    info.put("total", 0.0);
    info.put("subdirectories", new HashMap<>());
    return info;
  }

  private static boolean isInAppDir(File targetDir, Context context) {
    try {
      File cacheDir = context.getCacheDir();
      File filesDir = context.getFilesDir();

      String cachePath = cacheDir.getCanonicalPath();
      String filesPath = filesDir.getCanonicalPath();
      // Canonical paths resolve ".." segments and symbolic links before the prefix test, so a path
      // that leads outside the app directories is not measured.
      String targetPath = targetDir.getCanonicalPath();

      return targetPath.startsWith(cachePath) || targetPath.startsWith(filesPath);
    } catch (Exception e) {
      o.ErrorLogger.log(e);
      return false;
    }
  }

  private static double bytesToMb(long bytes) {
    return round2(bytes / (1024.0 * 1024.0));
  }

  private static double round2(double value) {
    // Rounds half up to two decimals, e.g. 0.125 becomes 12.5, then 13, then 0.13.
    return Math.round(value * 100.0) / 100.0;
  }

  private static void sendEvent(Map<String, Object> usageInfo, String status) {
    NewEvents newEvents = new NewEvents("AppStorageReport");
    Gson gson = new Gson();
    newEvents.addProperty("status", status);
    // The total is sent as text, and the directories map is serialized to a JSON string by Gson,
    // with each directory's total and per-subdirectory sizes.
    newEvents.addProperty("total", usageInfo.get("total").toString());
    newEvents.addProperty("directories", gson.toJson(usageInfo.get("directories")));
    AnalyticsProvider.getInstance().getEventTracker().trackEvent(newEvents);
  }

  private static void sendError() {
    Map<String, Object> errorInfo = new HashMap<>();
    errorInfo.put("total", 0.0);
    errorInfo.put("directories", "{}");
    sendEvent(errorInfo, "error");
  }

  private static void report(Map<String, Object> usageInfo) {
    sendEvent(usageInfo, "success");
  }
}
