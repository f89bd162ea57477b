/*
 * Encodes search tag values as enum constants with string raw values; GIF is the only recognised
 * tag. The Companion's safeValueOf converts a string back and falls back to UNKNOWN__, and the
 * static safeValueOf simply forwards to it.
 */
package com.app.dream11.core.service.graphql.api.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public enum SearchTag implements EnumValue {
  /**
   * SearchTag.GIF and MediaType.GIF both carry "GIF", but they belong to different types and are
   * not interchangeable.
   */
  GIF("GIF"),
  UNKNOWN__("UNKNOWN__"),
  ;
  
  private final String rawValue;
  
  SearchTag(String rawValue) {
    this.rawValue = rawValue;
  }
  
  @Override
  @NotNull
  public String getRawValue() {
    return this.rawValue;
  }
  
  @NotNull
  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as SearchTag.safeValueOf: the Companion's lookup.
  public static SearchTag safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }
  
  public static final class Companion {
    private Companion() {
    }
    
    @NotNull
    public final SearchTag safeValueOf(@NotNull String rawValue) {
      // A null rawValue throws here and is never mapped to UNKNOWN__.
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      SearchTag[] values = SearchTag.values();
      SearchTag result = null;
      for (SearchTag item : values) {
        if (Intrinsics.areEqual(item.getRawValue(), rawValue)) {
          result = item;
          break;
        }
      }
      // "GIF" returns GIF, while "gif" fails the case-sensitive check and returns UNKNOWN__.
      return result == null ? SearchTag.UNKNOWN__ : result;
    }
    
    // Used by the Companion field initializer.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
