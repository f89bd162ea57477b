/*
 * Turns category strings into HomeUpcomingMatchesCategory constants, and getRawValue turns them
 * back; each constant's raw value is its own name. Unrecognised strings resolve to UNKNOWN__
 * rather than throwing, so decoding never fails on an unlisted category. The static safeValueOf
 * forwards to the Companion singleton, which holds the lookup loop.
 */
package com.app.dream11.core.service.graphql.api.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public enum HomeUpcomingMatchesCategory implements EnumValue {
  POPULAR("POPULAR"),
  RECOMMENDED("RECOMMENDED"),
  RST("RST"),
  /**
   * This is the fallback constant, and the literal "UNKNOWN__" also matches it directly.
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  
  private final String rawValue;
  
  HomeUpcomingMatchesCategory(String rawValue) {
    this.rawValue = rawValue;
  }
  
  @Override
  @NotNull
  public String getRawValue() {
    return this.rawValue;
  }
  
  @NotNull
  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as HomeUpcomingMatchesCategory.safeValueOf: the Companion's lookup.
  public static HomeUpcomingMatchesCategory safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }
  
  public static final class Companion {
    private Companion() {
    }
    
    @NotNull
    public final HomeUpcomingMatchesCategory safeValueOf(@NotNull String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      // values() returns a new array on each call, so every lookup allocates one and, at worst,
      // scans all four constants.
      HomeUpcomingMatchesCategory[] values = HomeUpcomingMatchesCategory.values();
      HomeUpcomingMatchesCategory result = null;
      for (HomeUpcomingMatchesCategory item : values) {
        if (Intrinsics.areEqual(item.getRawValue(), rawValue)) {
          result = item;
          break;
        }
      }
      // A null result means no raw value matched; for example, "TRENDING" gives UNKNOWN__.
      return result == null ? HomeUpcomingMatchesCategory.UNKNOWN__ : result;
    }
    
    // Used by the Companion field initializer.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
