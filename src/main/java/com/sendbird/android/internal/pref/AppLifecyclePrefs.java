/*
 * Keeps app-level settings in a private SharedPreferences file as a process-wide singleton, and
 * hands every typed read and write to BasePrefs.DefaultImpls, which reach the file through
 * getPreferences. The static pref stays null until init loads the file, so before that each getter
 * returns null and each put, remove or clear does nothing. migrateFromLocalCachePrefs copies three
 * keys out of LocalCachePrefs, so both singletons need a successful init before it runs.
 */
package com.sendbird.android.internal.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.internal.utils.NamedExecutors;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;


public final class AppLifecyclePrefs implements BasePrefs {
  /**
   * Sole instance; the private constructor blocks any other.
   */
  public static final AppLifecyclePrefs INSTANCE = new AppLifecyclePrefs();

  /**
   * Shared by every caller and set once by the init worker thread; getPreferences reads it without
   * taking the lock.
   */
  private static SharedPreferences pref;

  private AppLifecyclePrefs() {
  }

  @Override public void clearAll() {
    BasePrefs.DefaultImpls.clearAll(this);
  }

  @Override public Boolean getBoolean(String key) {
    return BasePrefs.DefaultImpls.getBoolean(this, key);
  }

  @Override public Integer getInt(String key) {
    return BasePrefs.DefaultImpls.getInt(this, key);
  }

  @Override public Long getLong(String key) {
    return BasePrefs.DefaultImpls.getLong(this, key);
  }

  @Override public String getString(String key) {
    return BasePrefs.DefaultImpls.getString(this, key);
  }

  @Override public void putBoolean(String key, boolean value) {
    BasePrefs.DefaultImpls.putBoolean(this, key, value);
  }

  @Override public void putInt(String key, int value) {
    BasePrefs.DefaultImpls.putInt(this, key, value);
  }

  @Override public void putLong(String key, long value) {
    BasePrefs.DefaultImpls.putLong(this, key, value);
  }

  @Override public void putString(String key, String value) {
    BasePrefs.DefaultImpls.putString(this, key, value);
  }

  @Override public void remove(String key) {
    BasePrefs.DefaultImpls.remove(this, key);
  }

  /**
   * Returns null until init has succeeded, which DefaultImpls treats as "no storage": reads give
   * null and writes are dropped.
   */
  @Override public SharedPreferences getPreferences() {
    SharedPreferences pref = AppLifecyclePrefs.pref;
    if (pref == null) {
      return null;
    }

    return pref;
  }

  @Override public boolean init(final Context context) {
    Intrinsics.checkNotNullParameter(context, "context");

    // A second concurrent init waits here and then returns true through the null check once the
    // first one has set pref.
    synchronized (this) {
      if (pref != null) {
        return true;
      }

      final ExecutorService executorService =
          NamedExecutors.INSTANCE.newSingleThreadExecutor("lcp_init");

      try {
        executorService.submit(() -> {
          Intrinsics.checkNotNullParameter(context, "$context");
          SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(INSTANCE.getPREFERENCE_FILE_NAME(), Context.MODE_PRIVATE);
          Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.applicationConte…PRIVATE\n                )");
          pref = sharedPreferences;
          // get() blocks the caller until the file is loaded, so pref is set before init returns
          // true; a failure in the task surfaces as an exception caught below.
          return true;
        }).get();
      } catch (Throwable e) {
        // The worker is shut down on this path too, and pref stays null, so a later init call
        // tries again.
        executorService.shutdown();
        return false;
      }
      executorService.shutdown();
      return true;
    }
  }

  /**
   * Keys missing from LocalCachePrefs leave any value already stored here untouched; if
   * LocalCachePrefs was never initialized, every read is null and nothing is copied.
   */
  public final void migrateFromLocalCachePrefs() {
    final String appId = LocalCachePrefs.INSTANCE.getString("KEY_CURRENT_APPID");
    if (appId != null) {
      INSTANCE.putString("KEY_CURRENT_APPID", appId);
    }

    final Boolean useSqlCipher = LocalCachePrefs.INSTANCE.getBoolean("KEY_SQLCIPHER_ENABLED");
    if (useSqlCipher != null) {
      INSTANCE.putBoolean("KEY_SQLCIPHER_ENABLED", useSqlCipher);
    }

    final String currentApiHost = LocalCachePrefs.INSTANCE.getString("KEY_CURRENT_API_HOST");
    if (currentApiHost != null) {
      INSTANCE.putString("KEY_CURRENT_API_HOST", currentApiHost);
    }
  }

  @Override public String getPREFERENCE_FILE_NAME() {
    return "com.sendbird.sdk.messaging.app_lifecycle_preference";
  }
}
