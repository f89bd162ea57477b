package o;

/**
 * Delegates to ObjectMatcher.matches, keeping the argument order.
 */
public final class MatchUtil {
  public static boolean matches(Object input, Object toMatch) {
    return ObjectMatcher.matches(input, toMatch);
  }
}
