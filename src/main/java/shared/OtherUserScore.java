/*
 * Immutable wrapper around an int score. Two instances are equal when their scores match, and
 * hashCode returns the score itself; for example, a score of 42 hashes to 42.
 */
package shared;

public final class OtherUserScore {
public OtherUserScore(int score) {
    value = score;
}

  public final int getScore() {
    return value;
  }

  public int hashCode() {
    return value;
  }

  public String toString() {
    return "_Other_User_Score_Int__(value=" + this.value + ')';
  }


	private final int value;


	public boolean equals(Object o) {
		if (this == o)
            return true;
		
        if (!(o instanceof OtherUserScore))
            return false;
		
        return value == ((OtherUserScore)o).value;
	}
}
