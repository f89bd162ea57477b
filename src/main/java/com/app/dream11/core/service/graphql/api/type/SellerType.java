/*
 * Maps GraphQL seller-type strings to enum constants, each of which keeps its schema string as
 * rawValue for getRawValue. Parsing goes through Companion.safeValueOf, reached from the static
 * safeValueOf, which scans the constants for an exact raw-value match and falls back to UNKNOWN__
 * so unrecognised input does not throw.
 */
package com.app.dream11.core.service.graphql.api.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;

public enum SellerType implements EnumValue {
  FREE("FREE"),
  PAID("PAID"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  SellerType(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return this.rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    public final SellerType safeValueOf(String rawValue) {
        // A null rawValue fails here before any scan; an empty or unrecognised string is not
        // rejected but ends as UNKNOWN__.
        Intrinsics.checkNotNullParameter((Object)rawValue, "rawValue");
        SellerType match;
        SellerType[] values = SellerType.values();
        int index = 0;

        while(true) {
          if(index < values.length) {
            SellerType candidate = values[index];
            // Comparison is exact and case-sensitive: "PAID" returns PAID, while "paid" fails
            // against all three constants and returns UNKNOWN__.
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
          match = SellerType.UNKNOWN__;
        }

        return match;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final SellerType.Companion Companion = new SellerType.Companion((DefaultConstructorMarker)null);

  // What Kotlin callers reach as SellerType.safeValueOf: the Companion's lookup.
  public static SellerType safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }
}
