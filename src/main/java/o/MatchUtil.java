package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality through ObjectUtils.areEqual, keeping the argument order.
 */
public final class MatchUtil {
  public static boolean matches(Object input, Object toMatch) {
    return Intrinsics.areEqual(input, toMatch);
  }
}
