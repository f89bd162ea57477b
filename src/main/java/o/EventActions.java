/*
 * Gson-mapped value object holding an optional list of reversed action strings; equality, hashing
 * and the string form all depend on that list alone.
 */
package o;

import java.util.List;

public final class EventActions {
  /**
   * SerializedName fixes the JSON key. Expose matters only when the Gson instance is built to
   * exclude fields without Expose.
   */
  @com.google.gson.annotations.SerializedName(value = "reversedAction")
  @com.google.gson.annotations.Expose
  private final List<String> reversedAction;
  
  public EventActions(List<String> reversedAction) {
    this.reversedAction = reversedAction;
  }
  
  // Bit 0 of the mask selects the default (null) list.
  public EventActions(List list, int defaultsMask) {
    this((defaultsMask & 1) != 0 ? null : list);
  }
  
  public final List<String> getReversedAction() {
    return this.reversedAction;
  }
  
  /**
   * The no-argument constructor passes mask 1, so reversedAction ends up null.
   */
  public EventActions() {
    this(null, 1);
  }
  
  @Override
  public boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    if (!(paramObject instanceof EventActions))
      return false; 
    EventActions other = (EventActions)paramObject;
    return Checks.areEqual(this.reversedAction, other.reversedAction);
  }
  
  @Override
  public int hashCode() {
    List<String> list = this.reversedAction;
    // A null list hashes to 0; otherwise the list's own hash is used.
    return (list == null) ? 0 : list.hashCode();
  }
  
  @Override
  public String toString() {
    return "EventActions(reversedAction=" + this.reversedAction + ')';
  }
}
