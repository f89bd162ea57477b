/*
 * Turns the health strings DOWN, UP and FLUCTUATING from the GraphQL API into enum constants,
 * keeping each wire string as rawValue. safeValueOf in the Companion does the reverse lookup and
 * maps anything unrecognised to UNKNOWN__.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;

/**
 *  Value can be either of UP, DOWN, FLUCTUATING
 */
public enum HealthStatus implements EnumValue {
  DOWN("DOWN"),

  UP("UP"),

  FLUCTUATING("FLUCTUATING"),

  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as HealthStatus.safeValueOf: the Companion's lookup.
  public static HealthStatus safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  private final String rawValue;

  HealthStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return this.rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    public final HealthStatus safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      // Scans values() in declaration order with exact, case-sensitive matching: "UP" gives UP,
      // while "Up" falls through to UNKNOWN__. A null argument is rejected before the scan starts.
      HealthStatus[] statuses = HealthStatus.values();
      int i = 0;

      for(int length = statuses.length; i < length; ++i) {
        HealthStatus it = statuses[i];
        if (Intrinsics.areEqual(it.getRawValue(), rawValue)) {
          return it;
        }
      }

      return UNKNOWN__;
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
