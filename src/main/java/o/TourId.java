/*
 * Immutable int tour id with value equality, using the id itself as the hash code.
 */
package o;

public final class TourId {
  private final int tourId;

  public TourId(int tourId) {
    this.tourId = tourId;
  }

  public final int getTourId() {
    return tourId;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TourId)) {
      return false;
    }

    TourId other = (TourId) obj;
    return tourId == other.tourId;
  }

  @Override
  public int hashCode() {
    return tourId;
  }

  @Override
  public String toString() {
    // For example, id 7 prints as _Tour_id_Int(value=7).
    return new StringBuilder("_Tour_id_Int(value=").append(tourId).append(')').toString();
  }

  /**
   * Returns the same field as getTourId.
   */
  public final int getValue() {
    return tourId;
  }
}
