/*
 * Represents an order's direction, CREDIT or DEBIT, as constants whose rawValue is the GraphQL
 * wire string; UNKNOWN__ stands for any other value.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;

/**
 *  The type of an order - CREDIT, DEBIT
 */
public enum OrderTypeEnum implements EnumValue {
  CREDIT("CREDIT"),

  DEBIT("DEBIT"),

  UNKNOWN__("UNKNOWN__");

  public static final Companion Companion = new Companion(null);

  private final String rawValue;

  OrderTypeEnum(String rawValue) {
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
     * Only delegates to the private no-argument constructor; the static Companion field is built
     * through it.
     */
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
