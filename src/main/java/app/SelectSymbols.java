/*
 * Holds four distinct Symbol sentinels and one shared SelectMarker, each returned by an accessor
 * that gives back the same instance on every call, so callers can test state by reference
 * identity.
 */
package app;

public final class SelectSymbols {
  private static final Object NOT_SELECTED = new Symbol("NOT_SELECTED");
  private static final Object ALREADY_SELECTED = new Symbol("ALREADY_SELECTED");
  private static final Object UNDECIDED = new Symbol("UNDECIDED");
  private static final Object RESUMED = new Symbol("RESUMED");
  /**
   * Typed as SelectMarker rather than Object so it can be passed where a marker is required.
   */
  private static final SelectMarker NO_OP = new SelectMarker();

  public static final Object resumed() {
    return RESUMED;
  }

  public static final Object undecided() {
    return UNDECIDED;
  }

  public static final SelectMarker noOp() {
    return NO_OP;
  }

  public static final Object notSelected() {
    return NOT_SELECTED;
  }

  public static final Object alreadySelected() {
    return ALREADY_SELECTED;
  }
}
