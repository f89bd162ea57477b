/*
 * Holds local-cache bookkeeping such as sync tokens and changelog timestamps in a private
 * SharedPreferences file as a process-wide singleton. Its shape matches the other lifecycle prefs:
 * typed access goes through BasePrefs.DefaultImpls, and the static pref stays null, which turns
 * reads into null and writes into no-ops, until init loads the file on a single-thread executor.
 * clearAllLocalCachePrefs wipes the file except for the changelog base timestamp, and
 * removeChannelSyncData drops a fixed list of channel-sync keys. AppLifecyclePrefs reads from this
 * singleton during its migration, so it must be initialized first.
 */
package com.sendbird.android.internal.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.internal.utils.NamedExecutors;

import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;


public final class LocalCachePrefs implements BasePrefs {
  /**
   * Sole instance; the private constructor blocks any other.
   */
  public static final LocalCachePrefs INSTANCE = new LocalCachePrefs();

  /**
   * Set once by the init worker thread and read without the lock by getPreferences.
   */
  private static SharedPreferences pref;

  private LocalCachePrefs() {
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

  @Override public SharedPreferences getPreferences() {
    SharedPreferences pref = LocalCachePrefs.pref;
    if (pref == null) {
      return null;
    }

    return pref;
  }

  /**
   * Blocks the caller until the file is loaded on a worker thread; concurrent callers are
   * serialized, and after the first success each call returns true straight away.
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
        executorService.submit(() -> {
          Intrinsics.checkNotNullParameter(context, "$context");
          SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(INSTANCE.getPREFERENCE_FILE_NAME(), Context.MODE_PRIVATE);
          Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.applicationConte…PRIVATE\n                )");
          pref = sharedPreferences;
          // get() waits for the task; if it throws, the catch shuts the worker down, returns false
          // and leaves pref null, so a later call can retry.
          return true;
        }).get();
      } catch (Throwable e) {
        executorService.shutdown();
        return false;
      }
      executorService.shutdown();
      return true;
    }
  }

  /**
   * The clear and the restore use separate apply calls, but apply updates the in-memory map in
   * order, so the restored timestamp is not lost to the clear.
   */
  public final void clearAllLocalCachePrefs() {
    // save the changelog base timestamp before clearing
    final Long changelogBaseTs = LocalCachePrefs.INSTANCE.getLong("KEY_CHANGELOG_BASE_TS");
    // clear all data
    clearAll();
    // restore the changelog base timestamp
    if (changelogBaseTs != null) {
      // When no timestamp was stored, nothing is restored and the file ends up empty.
      LocalCachePrefs.INSTANCE.putLong("KEY_CHANGELOG_BASE_TS", changelogBaseTs);
    }
  }

  /**
   * Each remove skips keys that are absent, so calling this on a fresh or uninitialized file does
   * nothing.
   */
  public final void removeChannelSyncData() {
    remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_LASTMESSAGE");
    remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_CHRONOLOGICAL");
    remove("KEY_LAST_CHANNEL_SYNCED_TOKEN_FROM_ALPHABETICAL");

    remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE");
    remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL");
    remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL");
    remove("KEY_CHANNEL_SYNC_COMPLETE");
    remove("KEY_FASTEST_COMPLETED_ORDER");

    // The remaining keys here are removed one at a time, each with its own editor and apply.
    remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN");
    remove("KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TS");
    remove("KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE");
    remove("KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL");
    remove("KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL");
  }

  @Override public String getPREFERENCE_FILE_NAME() {
    return "com.sendbird.sdk.messaging.local_cache_preference";
  }
}
