package o;

/**
 * Null-safe equality through ObjectUtils.areEqual, keeping the argument order.
 */
public final class MatchUtil {
  public static boolean matches(Object input, Object toMatch) {
    return ObjectUtils.areEqual(input, toMatch);
  }
}
