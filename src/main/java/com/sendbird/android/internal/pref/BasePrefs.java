/*
 * Declares the typed key/value contract that each SharedPreferences-backed singleton implements.
 * Its nested DefaultImpls holds the shared logic: each helper fetches the file through
 * getPreferences, does nothing on writes when that is null, and returns null on reads when it is
 * null or the key is absent. Writes use apply, which updates the in-memory map at once and saves
 * to disk in the background.
 */
package com.sendbird.android.internal.pref;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;


public interface BasePrefs {
  void clearAll();

  Boolean getBoolean(String key);

  Integer getInt(String key);

  Long getLong(String key);

  /**
   * Name of the backing SharedPreferences file; each implementation passes it to
   * getSharedPreferences during init.
   */
  String getPREFERENCE_FILE_NAME();

  /**
   * May return null before init succeeds; every DefaultImpls helper checks for that.
   */
  SharedPreferences getPreferences();

  String getString(String key);

  /**
   * Returns true when the file is ready, including when it was already loaded, and false when
   * loading failed.
   */
  boolean init(Context context);

  void putBoolean(String key, boolean value);

  void putInt(String key, int value);

  void putLong(String key, long value);

  void putString(String key, String value);

  void remove(String key);

  final class DefaultImpls {
    public static void clearAll(BasePrefs this_) {
      logIfRunningInMain(this_);
      SharedPreferences preferences = this_.getPreferences();
      if (preferences != null) {
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
          SharedPreferences.Editor editor1 = editor.clear();
          if (editor1 != null) {
            editor1.apply();
          }
        }
      }
    }

    /**
     * The contains check skips opening an editor when the key is absent, so removing a missing key
     * has no effect.
     */
    public static void remove(BasePrefs this_, String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      logIfRunningInMain(this_);
      SharedPreferences preferences = this_.getPreferences();
      if (preferences != null && preferences.contains(key)) {
        preferences.edit().remove(key).apply();
      }
    }

    /**
     * A null value makes checkNotNullParameter throw, so removing a key has to go through remove.
     */
    public static void putString(BasePrefs this_, String key, String value) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      logIfRunningInMain(this_);
      SharedPreferences preferences = this_.getPreferences();
      if (preferences != null) {
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
          SharedPreferences.Editor editor1 = editor.putString(key, value);
          if (editor1 != null) {
            editor1.apply();
          }
        }
      }
    }

    /**
     * Because of the contains check, a missing key gives null rather than the fallback. A key
     * stored with another type makes getString throw ClassCastException.
     */
    public static String getString(BasePrefs this_, String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      logIfRunningInMain(this_);
      SharedPreferences preferences = this_.getPreferences();
      if (preferences != null && preferences.contains(key)) {
        return preferences.getString(key, "");
      }

      return null;
    }

    public static void putLong(BasePrefs this_, String key, long value) {
      Intrinsics.checkNotNullParameter(key, "key");
      logIfRunningInMain(this_);
      SharedPreferences preferences = this_.getPreferences();
      if (preferences != null) {
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
          SharedPreferences.Editor editor1 = editor.putLong(key, value);
          if (editor1 != null) {
            editor1.apply();
          }
        }
      }
    }

    /**
     * Boxing lets callers tell a stored 0 from an absent key: a stored 0 returns 0L, while a
     * missing key returns null.
     */
    public static Long getLong(BasePrefs this_, String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      logIfRunningInMain(this_);
      SharedPreferences preferences = this_.getPreferences();
      if (preferences != null && preferences.contains(key)) {
        return preferences.getLong(key, 0L);
      }

      return null;
    }

    public static void putInt(BasePrefs this_, String key, int value) {
      Intrinsics.checkNotNullParameter(key, "key");
      logIfRunningInMain(this_);
      SharedPreferences preferences = this_.getPreferences();
      if (preferences != null) {
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
          SharedPreferences.Editor editor1 = editor.putInt(key, value);
          if (editor1 != null) {
            editor1.apply();
          }
        }
      }
    }

    /**
     * Same pattern as getLong, giving null for a missing key and the stored int otherwise.
     */
    public static Integer getInt(BasePrefs this_, String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      logIfRunningInMain(this_);
      SharedPreferences preferences = this_.getPreferences();
      if (preferences != null) {
        logIfRunningInMain(this_);
        if (preferences.contains(key)) {
          return preferences.getInt(key, 0);
        }
      }

      return null;
    }

    public static void putBoolean(BasePrefs this_, String key, boolean value) {
      Intrinsics.checkNotNullParameter(key, "key");
      logIfRunningInMain(this_);
      SharedPreferences preferences = this_.getPreferences();
      if (preferences != null) {
        SharedPreferences.Editor editor = preferences.edit();
        if (editor != null) {
          SharedPreferences.Editor editor1 = editor.putBoolean(key, value);
          if (editor1 != null) {
            editor1.apply();
          }
        }
      }
    }

    /**
     * A stored false returns Boolean.FALSE, while a missing key or an uninitialized file returns
     * null.
     */
    public static Boolean getBoolean(BasePrefs this_, String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      logIfRunningInMain(this_);
      SharedPreferences preferences = this_.getPreferences();
      if (preferences != null && preferences.contains(key)) {
        return preferences.getBoolean(key, false);
      }

      return null;
    }

    /**
     * The body is empty, so each call to it has no effect.
     */
    private static void logIfRunningInMain(BasePrefs this_) {
    }
  }
}
