/*
 * Stores user-level settings in a private SharedPreferences file as a process-wide singleton,
 * following the same pattern as the app and local-cache prefs. Typed access goes through
 * BasePrefs.DefaultImpls, which find the file through getPreferences. Until init succeeds, pref
 * stays null, so reads return null and writes, removes and clears are dropped without error.
 */
package com.sendbird.android.internal.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.internal.utils.NamedExecutors;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;


public final class UserLifecyclePrefs implements BasePrefs {
  /**
   * Sole instance; the private constructor blocks any other.
   */
  public static final UserLifecyclePrefs INSTANCE = new UserLifecyclePrefs();

  /**
   * Shared by all callers, written only by the init worker thread, and read without the lock.
   */
  private static SharedPreferences pref;

  private UserLifecyclePrefs() {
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
   * Returns null before a successful init, which tells DefaultImpls to skip the operation.
   */
  @Override public SharedPreferences getPreferences() {
    SharedPreferences pref = UserLifecyclePrefs.pref;
    if (pref == null) {
      return null;
    }

    return pref;
  }

  /**
   * Synchronized so only one load runs at a time; a caller arriving after success returns true
   * without starting a worker.
   */
  @Override public boolean init(final Context context) {
    Intrinsics.checkNotNullParameter(context, "context");

    synchronized (this) {
      if (pref != null) {
        return true;
      }

      final ExecutorService executorService =
          NamedExecutors.INSTANCE.newSingleThreadExecutor("lcp_init");

      try {
        // The lambda loads the file from the application context on the worker thread, and init
        // blocks on get() until it has run.
        executorService.submit(() -> {
          Intrinsics.checkNotNullParameter(context, "$context");
          SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(INSTANCE.getPREFERENCE_FILE_NAME(), Context.MODE_PRIVATE);
          Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.applicationConte…PRIVATE\n                )");
          pref = sharedPreferences;
          return true;
        }).get();
      } catch (Throwable e) {
        // The worker is shut down here too, and pref stays null, so the next init retries.
        executorService.shutdown();
        return false;
      }
      executorService.shutdown();
      return true;
    }
  }

  @Override public String getPREFERENCE_FILE_NAME() {
    return "com.sendbird.sdk.messaging.user_lifecycle_preference";
  }
}
