package com.alralin.graphql.type;

import runtime.Checks;
import o.DefaultConstructorMarker;
import runtime.EnumType;

public enum BankType implements EnumType {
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

  public static final class Companion {
    private Companion() {
    }

    /**
     * Matching is exact and case-sensitive. Any unlisted string maps to UNKNOWN__ instead of
     * throwing as valueOf would. A null rawValue fails the check.
     */
    public final BankType safeValueOf(String rawValue) {
      Checks.checkNotNullParameter(rawValue, "rawValue");
      for (BankType e: BankType.values()) {
        if (Checks.areEqual(e.getRawValue(), rawValue)) {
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
