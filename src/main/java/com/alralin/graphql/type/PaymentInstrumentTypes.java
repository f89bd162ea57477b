/*
 * Lists the kinds of payment instrument (card, netbanking, UPI, wallet, BNPL) as constants
 * carrying their GraphQL wire strings. Strings from the server are turned back into constants by
 * the Companion's safeValueOf, also reachable through the static method of the same name. Anything
 * unrecognised comes back as UNKNOWN__.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;

/**
 *  The types of payment instruments
 */
public enum PaymentInstrumentTypes implements EnumValue {
  CARD("CARD"),

  NETBANKING("NETBANKING"),

  UPI("UPI"),

  WALLET("WALLET"),

  BNPL("BNPL"),

  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as PaymentInstrumentTypes.safeValueOf: the Companion's lookup.
  public static PaymentInstrumentTypes safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }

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

    public final PaymentInstrumentTypes safeValueOf(String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      PaymentInstrumentTypes[] types = PaymentInstrumentTypes.values();
      int i = 0;

      // Linear scan with exact, case-sensitive equality, where the first match wins: "UPI" yields
      // UPI, while "upi" yields UNKNOWN__.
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
