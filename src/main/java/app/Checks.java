/*
 * Static guard helpers. The checkNotNull and checkArgument overloads return the value or quietly
 * pass, and otherwise throw AssertionError, with the message if one is given. notNull throws
 * NullPointerException instead. The parameter checks delegate to Kotlin's Intrinsics. passThrough
 * returns its argument untouched.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public class Checks
{
  public static <T> T checkNotNull(T value, String message)
  {
    if (value != null) {
      return value;
    }
    // The AssertionError is thrown explicitly, so it fires even when JVM assertions are disabled.
    throw new AssertionError(message);
  }
  
  public static <T> T checkNotNull(T value)
  {
    if (value != null) {
      return value;
    }
    throw new AssertionError();
  }
  
  public static void checkArgument(boolean condition)
  {
    if (condition) {
      return;
    }
    // There is no message here, so the error's message is null.
    throw new AssertionError();
  }
  
  public static void checkArgument(boolean condition, String message)
  {
    if (condition) {
      return;
    }
    throw new AssertionError(message);
  }
  
  public static <T> T passThrough(T value)
  {
    return value;
  }

    /** Kotlin's areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static <T> T notNull(T value, Object message) {
        if (value == null) {
            // String.valueOf turns a null message into the text "null" rather than failing while
            // building the exception.
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Kotlin's checkNotNullParameter. */
    public static void paramNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Kotlin's checkNotNullParameter. */
    public static void valueNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
