/*
 * Immutable wrapper around a long with value equality and hashing, so two instances holding the
 * same number are equal and hash alike.
 */
package o;

public final class UserId {
  private final long value;

  public UserId(long l) {
    this.value = l;
  }

  public final long getValue() {
    return this.value;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof UserId)) {
        return false;
      } else {
        UserId userId = (UserId)other;
        if (this.value != userId.value) {
          return false;
        }
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode folds the high and low 32 bits together.
    return Long.hashCode(this.value);
  }

  @Override
  public String toString() {
    return "_Otheer_user_id_Long(value=" + this.value + ")";
  }

  /**
   * Returns the same field as getValue.
   */
  public final long valueOf() {
    return this.value;
  }
}
