/*
 * Immutable wrapper around a long contest size with value-based equality, hashing and printing.
 */
package o;

public final class ContestSize
{
  private final long value;
  
  public ContestSize(long value)
  {
    this.value = value;
  }
  
  public final long getValue()
  {
    return this.value;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ContestSize)) {
      return false;
    }
    // Compares only the long, so ContestSize(5) equals any other ContestSize(5).
    return this.value == ((ContestSize)other).value;
  }
  
  @Override
  public int hashCode()
  {
    // Matches Long.valueOf(value).hashCode(), so equal sizes hash alike.
    return Long.hashCode(this.value);
  }
  
  @Override
  public String toString()
  {
    return "_Contest_Size_Long_(value=" + this.value + ')';
  }
}
