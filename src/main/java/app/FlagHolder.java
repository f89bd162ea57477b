/*
 * Exposes a static flag that starts false; this class has no setter for it.
 */
package app;

public class FlagHolder
{
  private static boolean enabled = false;
  
  public static boolean isEnabled()
  {
    return enabled;
  }
}
