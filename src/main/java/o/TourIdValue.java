/*
 * Immutable int wrapper with value equality and the value as its hash code. Because equals checks
 * for this exact class, it is never equal to a TourId holding the same number.
 */
package o;

public final class TourIdValue {
  private final int value;

  public TourIdValue(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TourIdValue)) {
      return false;
    }

    TourIdValue other = (TourIdValue) obj;
    return value == other.value;
  }

  @Override
  public int hashCode() {
    return value;
  }

  @Override
  public String toString() {
    // For example, 7 prints as _Tour_Id_Int_(value=7).
    return new StringBuilder("_Tour_Id_Int_(value=").append(value).append(')').toString();
  }
}
