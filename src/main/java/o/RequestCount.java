/*
 * Immutable int request count with value equality. Two instances are equal exactly when their
 * counts match, and the hash code is the count itself.
 */
package o;

public final class RequestCount {
  private final int count;

  public RequestCount(int count) {
    this.count = count;
  }

  public final int getCount() {
    return count;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RequestCount)) {
      return false;
    }

    RequestCount other = (RequestCount) obj;
    return count == other.count;
  }

  @Override
  public int hashCode() {
    return count;
  }

  @Override
  public String toString() {
    // For example, count 3 prints as _Request_count_Int(value=3).
    return new StringBuilder("_Request_count_Int(value=").append(count).append(')').toString();
  }
}
