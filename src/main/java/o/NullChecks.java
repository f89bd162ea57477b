package o;

public final class NullChecks
{
  /**
   * Throws NullPointerException carrying String.valueOf(errorMessage); otherwise returns the
   * reference unchanged.
   */
  public static final <T> T checkNotNull(T reference, Object errorMessage)
  {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  public static final <T> T passThrough(T value)
  {
    return value;
  }
}
