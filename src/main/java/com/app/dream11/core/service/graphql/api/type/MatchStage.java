/*
 * Models the stages of a match as enum constants with string raw values, so a stage can be read
 * from and written to its GraphQL string form. Lookup by string goes through the Companion, which
 * returns the first constant whose raw value equals the input and UNKNOWN__ otherwise.
 */
package com.app.dream11.core.service.graphql.api.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public enum MatchStage implements EnumValue {
  FINAL("FINAL"),
  QUARTER_FINAL("QUARTER_FINAL"),
  REGULAR("REGULAR"),
  SEMI_FINAL("SEMI_FINAL"),
  /**
   * It is declared last, so the scan reaches it only after every real stage has been tried.
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  
  private final String rawValue;
  
  MatchStage(String rawValue) {
    this.rawValue = rawValue;
  }
  
  @Override
  @NotNull
  public String getRawValue() {
    return this.rawValue;
  }
  
  @NotNull
  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as MatchStage.safeValueOf: the Companion's lookup.
  public static MatchStage safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }
  
  public static final class Companion {
    private Companion() {
    }
    
    @NotNull
    public final MatchStage safeValueOf(@NotNull String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      MatchStage[] values = MatchStage.values();
      MatchStage result = null;
      for (MatchStage item : values) {
        if (Intrinsics.areEqual(item.getRawValue(), rawValue)) {
          result = item;
          break;
        }
      }
      // For example, "SEMI_FINAL" stops at the fourth constant, while "ROUND_OF_16" scans all
      // five, leaves result null and yields UNKNOWN__.
      return result == null ? MatchStage.UNKNOWN__ : result;
    }
    
    // Used by the Companion field initializer.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
