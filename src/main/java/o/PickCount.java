/*
 * Holds an int count with value-based equality, hashing and string form.
 */
package o;

public final class PickCount {
  private int count;

  public final int getCount() {
    return this.count;
  }

  @Override
  public boolean equals(Object other) {
    // Identity returns true; otherwise another PickCount with the same count is equal, and any
    // other type is not.
    if (this != other) {
      if (!(other instanceof PickCount)) {
        return false;
      } else {
        PickCount pickCount = (PickCount)other;
        if (this.count != pickCount.count) {
          return false;
        }
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(this.count);
  }

  @Override
  public String toString() {
    return "_Number_Of_Picks_Int__(value=" + this.count + ")";
  }
}
