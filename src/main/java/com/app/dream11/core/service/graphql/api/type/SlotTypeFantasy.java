/*
 * Converts slot-type strings from GraphQL data into SlotTypeFantasy constants, and back again
 * through getRawValue. The lookup lives on the Companion instance held in a static field, and the
 * static safeValueOf forwards to it. Each constant's raw value equals its name, so lookups by name
 * succeed. Any other string resolves to UNKNOWN__ rather than throwing as Enum.valueOf would.
 */
package com.app.dream11.core.service.graphql.api.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;

public enum SlotTypeFantasy implements EnumValue {
  HOME("HOME"),
  WINNER_DECLARATION("WINNER_DECLARATION"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  private final String rawValue;

  SlotTypeFantasy(String rawValue) {
    this.rawValue = rawValue;
  }

  @Override
  public String getRawValue() {
    return this.rawValue;
  }

  public static final class Companion {
    private Companion() {
    }

    public final SlotTypeFantasy safeValueOf(String rawValue) {
        Intrinsics.checkNotNullParameter((Object)rawValue, "rawValue");
        SlotTypeFantasy match;
        SlotTypeFantasy[] values = SlotTypeFantasy.values();
        int index = 0;

        while(true) {
          if(index < values.length) {
            SlotTypeFantasy candidate = values[index];
            if(!Intrinsics.areEqual((Object)candidate.getRawValue(), (Object)rawValue)) {
              ++index;
              continue;
            }

            match = candidate;
            break;
          }

          // Reached only when the index runs past the last constant. For example, "WINNER" matches
          // neither "WINNER_DECLARATION" nor the others, because only whole strings are compared.
          match = null;
          break;
        }

        if(match == null) {
          match = SlotTypeFantasy.UNKNOWN__;
        }

        return match;
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final SlotTypeFantasy.Companion Companion = new SlotTypeFantasy.Companion((DefaultConstructorMarker)null);

  // What Kotlin callers reach as SlotTypeFantasy.safeValueOf: the Companion's lookup.
  public static SlotTypeFantasy safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }
}
