/*
 * Represents rank-change values as enum constants with string raw values. The Companion's
 * safeValueOf resolves strings and maps anything unlisted to UNKNOWN__. NONE comes only from the
 * string "NONE", while UNKNOWN__ covers everything that does not match.
 */
package com.app.dream11.core.service.graphql.api.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public enum RankChange implements EnumValue {
  DEC("DEC"),
  INC("INC"),
  NONE("NONE"),
  UNKNOWN__("UNKNOWN__"),
  ;
  
  private final String rawValue;
  
  RankChange(String rawValue) {
    this.rawValue = rawValue;
  }
  
  @Override
  @NotNull
  public String getRawValue() {
    return this.rawValue;
  }
  
  @NotNull
  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as RankChange.safeValueOf: the Companion's lookup.
  public static RankChange safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }
  
  public static final class Companion {
    private Companion() {
    }
    
    @NotNull
    public final RankChange safeValueOf(@NotNull String rawValue) {
      // A null input throws here, before any constant is examined.
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      RankChange[] values = RankChange.values();
      RankChange result = null;
      for (RankChange item : values) {
        if (Intrinsics.areEqual(item.getRawValue(), rawValue)) {
          result = item;
          break;
        }
      }
      // For example, "INC" returns INC, while "inc" returns UNKNOWN__.
      return result == null ? RankChange.UNKNOWN__ : result;
    }
    
    // Used by the Companion field initializer.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
