/*
 * Caches push device tokens in their own SharedPreferences file, with one string set stored per
 * PushTokenType under the key that the type's getValue returns, plus a timestamp of the last token
 * deletion. Each write reads the current set, merges or subtracts the given tokens, and writes the
 * result back through one editor under the instance lock. Unlike the prefs singletons, the file is
 * opened in the constructor, so every method can use it at once.
 */
package com.sendbird.android.internal.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.sendbird.android.push.PushTokenType;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import runtime.CollectionOps;
import runtime.IterableOps;

public final class DeviceTokenCachePrefs {
  /**
   * Opened once in the constructor and never null afterwards, so the methods below do not check
   * it.
   */
  private final SharedPreferences preferences;

  public DeviceTokenCachePrefs(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    final SharedPreferences sharedPreferences = context.getSharedPreferences("com.sendbird.sdk.messaging.device_token_cache_preference", Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…HE, Context.MODE_PRIVATE)");
    this.preferences = sharedPreferences;
  }

  /**
   * Returns 0 when no deletion time was ever stored.
   */
  public final long getDeviceTokenLastDeletedAt$sendbird_release() {
    return this.preferences.getLong("device_token_last_deleted_at", 0L);
  }

  public final void setDeviceTokenLastDeletedAt$sendbird_release(long l) {
    this.preferences.edit().putLong("device_token_last_deleted_at", l).apply();
  }

  /**
   * Sums the set sizes across every PushTokenType; for example, two tokens under one type and one
   * under another give 3.
   */
  public final int getDeviceTokenCount$sendbird_release() {
    int i = 0;
    for (PushTokenType pushTokenType : PushTokenType.values()) {
      i += getDeviceTokens$sendbird_release(pushTokenType).size();
    }
    return i;
  }

  /**
   * A missing key falls back to an empty LinkedHashSet, so callers get an empty set rather than
   * null.
   */
  public final Set<String> getDeviceTokens$sendbird_release(PushTokenType pushTokenType) {
    Intrinsics.checkNotNullParameter(pushTokenType, "pushTokenType");
    final Set<String> stringSet = this.preferences.getStringSet(pushTokenType.getValue(), new LinkedHashSet<>());
    if (stringSet != null) {
      final Set<String> tokens = IterableOps.toSet(stringSet);
      if (tokens != null) {
        return tokens;
      }
    }

    return Collections.emptySet();
  }

  /**
   * The lock keeps this read-modify-write from interleaving with the other synchronized writers on
   * this instance, so a concurrent append or remove cannot overwrite it with a stale set.
   */
  public final void appendDeviceTokens$sendbird_release(PushTokenType pushTokenType, Collection<String> collection) {
    synchronized (this) {
      Intrinsics.checkNotNullParameter(pushTokenType, "pushTokenType");
      Intrinsics.checkNotNullParameter(collection, "tokens");
      final SharedPreferences.Editor editor = this.preferences.edit();
      editor.putStringSet(pushTokenType.getValue(), CollectionOps.plus(getDeviceTokens$sendbird_release(pushTokenType), collection));
      editor.apply();
    }
  }

  /**
   * The tokens to remove are turned into a set before subtraction; tokens that are not cached are
   * ignored.
   */
  public final void removeDeviceTokens$sendbird_release(PushTokenType pushTokenType, Collection<String> collection) {
    synchronized (this) {
      Intrinsics.checkNotNullParameter(pushTokenType, "pushTokenType");
      Intrinsics.checkNotNullParameter(collection, "tokens");
      final SharedPreferences.Editor editor = this.preferences.edit();
      final String value = pushTokenType.getValue();
      final Set<String> deviceTokens = getDeviceTokens$sendbird_release(pushTokenType);
      final Set set = IterableOps.toSet(collection);
      editor.putStringSet(value, CollectionOps.minus(deviceTokens, set));
      editor.apply();
    }
  }

  /**
   * Removes only the per-type token keys, so the last-deleted timestamp survives, whereas clearAll
   * wipes it as well.
   */
  public final void removeAllDeviceTokens$sendbird_release() {
    synchronized (this) {
      SharedPreferences.Editor editor = this.preferences.edit();
      for (PushTokenType pushTokenType : PushTokenType.values()) {
        editor.remove(pushTokenType.getValue());
      }
      editor.apply();
    }
  }

  public final void clearAll$sendbird_release() {
    synchronized (this) {
      this.preferences.edit().clear().apply();
    }
  }
}
