/*
 * Represents match section names as enum constants whose raw value string is read and written
 * through Apollo's EnumValue. safeValueOf, reached statically or through the Companion, resolves a
 * string by scanning the constants and yields UNKNOWN__ when none matches.
 */
package com.app.dream11.core.service.graphql.api.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public enum MatchSection implements EnumValue {
  FORYOU("FORYOU"),
  ONBOARDING("ONBOARDING"),
  UNKNOWN__("UNKNOWN__"),
  ;
  
  private final String rawValue;
  
  MatchSection(String rawValue) {
    this.rawValue = rawValue;
  }
  
  @Override
  @NotNull
  public String getRawValue() {
    return this.rawValue;
  }
  
  /**
   * This is the only Companion instance; the null argument just selects the marker constructor,
   * which delegates to the private one.
   */
  @NotNull
  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as MatchSection.safeValueOf: the Companion's lookup.
  public static MatchSection safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }
  
  public static final class Companion {
    private Companion() {
    }
    
    @NotNull
    public final MatchSection safeValueOf(@NotNull String rawValue) {
      // This is Kotlin's non-null check, so passing null throws instead of returning UNKNOWN__.
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      MatchSection[] values = MatchSection.values();
      MatchSection result = null;
      for (MatchSection item : values) {
        // The comparison uses equals, so "ForYou", or "FORYOU" with surrounding spaces, misses and
        // falls through to UNKNOWN__.
        if (Intrinsics.areEqual(item.getRawValue(), rawValue)) {
          result = item;
          break;
        }
      }
      return result == null ? MatchSection.UNKNOWN__ : result;
    }
    
    // Used by the Companion field initializer.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
