/*
 * Immutable wrapper around a long contest id, compared, hashed and printed by that value alone.
 */
package o;

public final class ContestId
{
  private final long value;
  
  public ContestId(long value)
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
    if (!(other instanceof ContestId)) {
      return false;
    }
    // Only another ContestId with the same long is equal; a ContestSize of the same number is not.
    return this.value == ((ContestId)other).value;
  }
  
  @Override
  public int hashCode()
  {
    return Long.hashCode(this.value);
  }
  
  @Override
  public String toString()
  {
    // ContestId(7) prints as _Contest_Id_Long_(value=7).
    return "_Contest_Id_Long_(value=" + this.value + ')';
  }
}
