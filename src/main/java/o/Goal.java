/*
 * Holds a required list of steps and returns that same list from its getter.
 */
package o;

import java.util.List;

public final class Goal {

  @Required @LocationManagerCompat$Api28Impl(Instrument = "data") private List<Step> steps;

  public final List<Step> getSteps() {
    return steps;
  }
}
