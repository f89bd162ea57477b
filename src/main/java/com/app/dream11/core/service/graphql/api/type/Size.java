/*
 * Maps GraphQL size strings to BIG, SMALL or UNKNOWN__, with each constant holding its schema
 * string as rawValue. The Companion instance created in the static field does the parsing, and the
 * static safeValueOf only forwards to it.
 */
package com.app.dream11.core.service.graphql.api.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;

public enum Size implements EnumValue {
  BIG("BIG"),
  SMALL("SMALL"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  Size(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return this.rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    public final Size safeValueOf(String rawValue) {
        Intrinsics.checkNotNullParameter((Object)rawValue, "rawValue");
        Size match;
        Size[] values = Size.values();
        int index = 0;

        while(true) {
          if(index < values.length) {
            Size candidate = values[index];
            // First exact match wins: "SMALL" stops at the second constant, while "Small" fails
            // every comparison, including the one against "UNKNOWN__", and leaves match null.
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

        // A failed scan's null result becomes UNKNOWN__, so any non-null input yields a constant.
        if(match == null) {
          match = Size.UNKNOWN__;
        }

        return match;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Size.Companion Companion = new Size.Companion((DefaultConstructorMarker)null);

  // What Kotlin callers reach as Size.safeValueOf: the Companion's lookup.
  public static Size safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }
}
