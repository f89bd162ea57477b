/*
 * Maps the account-status strings used by the GraphQL API to enum constants, each keeping its wire
 * string as rawValue. Incoming strings go through the Companion's safeValueOf, which returns
 * UNKNOWN__ instead of failing when the server sends a status not listed here.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;

/**
 *  The account status
 */
public enum AlraLinAccountStatus implements EnumValue {
  INITIATED("INITIATED"),

  ACTIVE("ACTIVE"),

  DEACTIVATED("DEACTIVATED"),

  PENDING("PENDING"),

  /**
   * Catch-all for raw strings that match no other constant; its own rawValue is the literal
   * "UNKNOWN__".
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as AlraLinAccountStatus.safeValueOf: the Companion's lookup.
  public static AlraLinAccountStatus safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

  private final String rawValue;

  AlraLinAccountStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return this.rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    public final AlraLinAccountStatus safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      // Linear, case-sensitive scan in declaration order, first match wins: "ACTIVE" returns
      // ACTIVE, while "active" matches nothing and yields UNKNOWN__.
      AlraLinAccountStatus[] statuses = AlraLinAccountStatus.values();
      int i = 0;

      for(int length = statuses.length; i < length; ++i) {
        AlraLinAccountStatus it = statuses[i];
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
