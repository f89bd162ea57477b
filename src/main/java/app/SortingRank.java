/*
 * Wraps an int rank as an immutable value whose equality, hash code and string form all come from
 * that rank alone.
 */
package app;

public final class SortingRank {
  private final int rank;

  public final int getRank() {
    return this.rank;
  }

  public SortingRank( int rank) {
    super();
    this.rank = rank;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SortingRank) {
        SortingRank that = (SortingRank)other;
        if (this.rank == that.rank) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Returning the rank itself gives equal ranks equal hash codes, which equals requires.
    return this.rank;
  }

  @Override
  public String toString() {
    return "_Guru_Sorting_Rank_Int__(value=" + this.rank + ")";
  }
}
