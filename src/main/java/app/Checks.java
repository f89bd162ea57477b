package app;

public class Checks
{
  /**
   * Failures throw AssertionError rather than an Exception subclass, so catch blocks for Exception
   * do not catch them.
   */
  public static <T> T checkNotNull(T value, String message)
  {
    if (value != null) {
      return value;
    }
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
    throw new AssertionError();
  }
  
  public static void checkArgument(boolean condition, String message)
  {
    if (condition) {
      return;
    }
    throw new AssertionError(message);
  }
  
  /**
   * Returns its argument unchanged.
   */
  public static <T> T passThrough(T value)
  {
    return value;
  }
}
