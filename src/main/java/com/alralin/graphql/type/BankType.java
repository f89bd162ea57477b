/*
 * Maps the raw strings POPULAR and OTHERS to enum constants. For any other string, safeValueOf
 * returns UNKNOWN__ instead of throwing the way valueOf would.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;

public enum BankType implements EnumValue {
  POPULAR("POPULAR"),
  OTHERS("OTHERS"),
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  BankType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as BankType.safeValueOf: the Companion's lookup.
  public static BankType safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Scans values() and compares raw strings exactly, so the match is case-sensitive. "popular"
     * or "" match nothing and yield UNKNOWN__, and the literal "UNKNOWN__" matches its own
     * constant. A null rawValue throws instead.
     */
    public final BankType safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      for (BankType e: BankType.values()) {
        if (Intrinsics.areEqual(e.getRawValue(), rawValue)) {
          return e;
        }
      }
      return UNKNOWN__;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
