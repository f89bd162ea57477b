/*
 * Maps status strings onto enum constants that carry their string form through Apollo's EnumValue
 * interface, with UNKNOWN__ as the catch-all for strings no constant carries. Lookups go from the
 * static safeValueOf through the single Companion instance, which scans the constants in
 * declaration order.
 */
package com.app.dream11.core.service.graphql.api.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public enum GlRsStatus implements EnumValue {
  COMPLETED("COMPLETED"),
  LIVE("LIVE"),
  /**
   * safeValueOf returns this for any unmatched string, so an unlisted value such as "UPCOMING"
   * yields this constant instead of an exception.
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  
  private final String rawValue;
  
  GlRsStatus(String rawValue) {
    this.rawValue = rawValue;
  }
  
  @Override
  @NotNull
  public String getRawValue() {
    return this.rawValue;
  }
  
  @NotNull
  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as GlRsStatus.safeValueOf: the Companion's lookup.
  public static GlRsStatus safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }
  
  public static final class Companion {
    private Companion() {
    }
    
    @NotNull
    public final GlRsStatus safeValueOf(@NotNull String rawValue) {
      // A null rawValue throws here, before the scan starts.
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      GlRsStatus[] values = GlRsStatus.values();
      GlRsStatus result = null;
      for (GlRsStatus item : values) {
        // The match is exact and case-sensitive, so "live" finds nothing and falls through to
        // UNKNOWN__.
        if (Intrinsics.areEqual(item.getRawValue(), rawValue)) {
          result = item;
          break;
        }
      }
      return result == null ? GlRsStatus.UNKNOWN__ : result;
    }
    
    // Used by the Companion field initializer.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
