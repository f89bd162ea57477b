/*
 * Static helpers that check for null. The generic checks throw NullPointerException themselves and
 * otherwise return their argument, so a check can wrap an expression. The void checks pass the
 * value and an expression text or parameter name to Kotlin's Intrinsics, which throws when the
 * value is null. Many methods share an identical body with another, so callers may use whichever
 * name they like. No state is kept.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks
{
  public static final <T> T checkNotNull(T reference)
  {
    // A null reference fails with no message; any other value goes back to the caller as it is.
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static final <T> T checkNotNull(T reference, Object errorMessage)
  {
    if (reference == null) {
      // String.valueOf turns a null message into the text "null" instead of failing, and the
      // message is only converted on this failing path.
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  public static final <T> T passThrough(T value)
  {
    // No check is done here: the value, null or not, goes straight back.
    return value;
  }

    /** Kotlin's areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        // Two nulls compare equal; otherwise the result comes from first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's checkNotNullExpressionValue. */
    public static void checkExpression(Object value, String expression) {
        // Returns normally when the value is non-null; the expression text is only used in the
        // exception message.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Kotlin's checkNotNullExpressionValue. */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Kotlin's checkNotNullExpressionValue. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkNotNullParameter(Object value, String paramName) {
        // The parameter name is only used to build the exception message when value is null.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's checkNotNullExpressionValue. */
    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Kotlin's checkNotNullExpressionValue. */
    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T requireNonNull(T value) {
        // Same contract as checkNotNull(T): no message, argument returned unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T requireNonNull(T value, Object message) {
        if (value == null) {
            // Matches checkNotNull(T, Object), including the "null" text for a null message.
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Kotlin's checkNotNullParameter. */
    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's throwUninitializedPropertyAccessException. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Intrinsics always throws here, so this method never returns normally.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
