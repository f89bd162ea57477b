/*
 * Maps GraphQL status strings to StatusType constants and falls back to UNKNOWN__ for any string
 * that no constant carries. Three raw values are in mixed case, unlike the constant names, so
 * lookup must go through safeValueOf, which compares raw values rather than names.
 */
package com.app.dream11.core.service.graphql.api.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;

public enum StatusType implements EnumValue {
  /**
   * The constant name and raw value differ: safeValueOf("BlockAndExit") returns BLOCKANDEXIT,
   * while safeValueOf("BLOCKANDEXIT") returns UNKNOWN__.
   */
  BLOCKANDEXIT("BlockAndExit"),
  CONTINUE("Continue"),
  EXIT("Exit"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  StatusType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return this.rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    public final StatusType safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter((Object)rawValue, "rawValue");
      StatusType match;
      StatusType[] values = StatusType.values();
      int index = 0;

      while(true) {
        if(index < values.length) {
          StatusType candidate = values[index];
          if(!Intrinsics.areEqual((Object)candidate.getRawValue(), (Object)rawValue)) {
            ++index;
            continue;
          }

          match = candidate;
          break;
        }

        match = null;
        break;
      }

      if(match == null) {
        match = StatusType.UNKNOWN__;
      }

      return match;
    }

    /**
     * Takes a marker argument it ignores and defers to the private constructor; the static
     * Companion field creates its single instance through it.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final StatusType.Companion Companion = new StatusType.Companion((DefaultConstructorMarker)null);

  // What Kotlin callers reach as StatusType.safeValueOf: the Companion's lookup.
  public static StatusType safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }
}
