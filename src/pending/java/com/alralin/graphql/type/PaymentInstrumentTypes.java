package com.alralin.graphql.type;

import o.DefaultConstructorMarker;
import o.EnumType;
import o.Intrinsics;

/**
 *  The types of payment instruments
 */
public enum PaymentInstrumentTypes implements EnumType {
  CARD("CARD"),

  NETBANKING("NETBANKING"),

  UPI("UPI"),

  WALLET("WALLET"),

  BNPL("BNPL"),

  /**
   * Also matched directly by the raw value "UNKNOWN__".
   */
  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  private final String rawValue;

  PaymentInstrumentTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return this.rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Exact, case-sensitive match on raw value, so "upi" yields UNKNOWN__, not UPI. Any unmatched
     * string, including an empty one, falls back to UNKNOWN__ rather than throwing.
     */
    public final PaymentInstrumentTypes safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      PaymentInstrumentTypes[] types = PaymentInstrumentTypes.values();
      int i = 0;

      for(int length = types.length; i < length; ++i) {
        PaymentInstrumentTypes it = types[i];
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
