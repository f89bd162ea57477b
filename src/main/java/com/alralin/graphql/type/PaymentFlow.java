/*
 * Represents whether a payment is normal or a subscription, mapping each constant to its GraphQL
 * string.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;

/**
 *  Whether a payment is a normal payment or a subscription payment
 */
public enum PaymentFlow implements EnumValue {
  /**
   * The raw values are lowercase, so getRawValue() gives "normal" while name() gives "NORMAL";
   * code that sends or compares wire strings must use rawValue.
   */
  NORMAL("normal"),

  SUBSCRIPTION("subscription"),

  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  private final String rawValue;

  PaymentFlow(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return this.rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
