/*
 * Holds screen identifiers as enum constants that carry their string form through Apollo's
 * EnumValue; FEED is the one recognised screen. safeValueOf, reached statically or through the
 * Companion, maps any other string to UNKNOWN__.
 */
package com.app.dream11.core.service.graphql.api.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public enum ScreenEnum implements EnumValue {
  FEED("FEED"),
  /**
   * Any string other than "FEED" or "UNKNOWN__" resolves to this constant.
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  
  private final String rawValue;
  
  ScreenEnum(String rawValue) {
    this.rawValue = rawValue;
  }
  
  @Override
  @NotNull
  public String getRawValue() {
    return this.rawValue;
  }
  
  @NotNull
  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as ScreenEnum.safeValueOf: the Companion's lookup.
  public static ScreenEnum safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }
  
  public static final class Companion {
    private Companion() {
    }
    
    @NotNull
    public final ScreenEnum safeValueOf(@NotNull String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      // With two constants the scan makes at most two comparisons, and both test exact string
      // equality.
      ScreenEnum[] values = ScreenEnum.values();
      ScreenEnum result = null;
      for (ScreenEnum item : values) {
        if (Intrinsics.areEqual(item.getRawValue(), rawValue)) {
          result = item;
          break;
        }
      }
      // A non-matching string never throws; only a null input does, at the earlier check.
      return result == null ? ScreenEnum.UNKNOWN__ : result;
    }
    
    // Used by the Companion field initializer.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
