/*
 * Names the kinds of media (GIF, IMAGE, LOTTIE, VIDEO) as enum constants that carry their string
 * form for Apollo's EnumValue. safeValueOf converts strings back, returning the matching constant
 * or UNKNOWN__, so any code that handles media kinds must allow for UNKNOWN__ as a result.
 */
package com.app.dream11.core.service.graphql.api.type;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.apollographql.apollo.api.EnumValue;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public enum MediaType implements EnumValue {
  GIF("GIF"),
  IMAGE("IMAGE"),
  LOTTIE("LOTTIE"),
  VIDEO("VIDEO"),
  UNKNOWN__("UNKNOWN__"),
  ;
  
  /**
   * The raw value is fixed for each constant at construction and equals the constant's name;
   * getRawValue returns it unchanged.
   */
  private final String rawValue;
  
  MediaType(String rawValue) {
    this.rawValue = rawValue;
  }
  
  @Override
  @NotNull
  public String getRawValue() {
    return this.rawValue;
  }
  
  @NotNull
  public static final Companion Companion = new Companion(null);

  // What Kotlin callers reach as MediaType.safeValueOf: the Companion's lookup.
  public static MediaType safeValueOf(String rawValue) {
    return Companion.safeValueOf(rawValue);
  }
  
  public static final class Companion {
    private Companion() {
    }
    
    @NotNull
    public final MediaType safeValueOf(@NotNull String rawValue) {
      Intrinsics.checkNotNullParameter(rawValue, "rawValue");
      MediaType[] values = MediaType.values();
      MediaType result = null;
      // The loop stops at the first equal raw value; the raw values here are all distinct, so at
      // most one constant can match.
      for (MediaType item : values) {
        if (Intrinsics.areEqual(item.getRawValue(), rawValue)) {
          result = item;
          break;
        }
      }
      return result == null ? MediaType.UNKNOWN__ : result;
    }
    
    // Used by the Companion field initializer.
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
