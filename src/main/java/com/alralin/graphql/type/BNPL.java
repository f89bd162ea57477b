/*
 * Enumerates the raw GraphQL values LAZYPAY and UNKNOWN__, each constant carrying its wire string
 * through getRawValue.
 */
package com.alralin.graphql.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;

public enum BNPL implements EnumValue {
  LAZYPAY("LAZYPAY"),
  /**
   * Slot for values that this enum does not list.
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  BNPL(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return rawValue;
  }

  public static final Companion Companion = new Companion(null);

  @SuppressWarnings("unused")
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
