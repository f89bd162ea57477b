/*
 * Immutable wrapper around a long. equals matches only another instance of this class holding the
 * same value, and hashCode uses Long.hashCode so equal values hash alike.
 */
package shared;

public final class OtherUserIdLong {
  private final long value;
  
  public OtherUserIdLong(long value) {
    this.value = value;
  }
  
  public final long getValue() {
    return this.value;
  }
  
  public boolean equals(Object obj) {
    if (this == obj)
      return true; 
    if (!(obj instanceof OtherUserIdLong))
      return false; 
    return (this.value == ((OtherUserIdLong)obj).value);
  }
  
  public int hashCode() {
    return Long.hashCode(this.value);
  }
  
  public String toString() {
    return "_Other_user_id_Long(value=" + this.value + ')';
  }
}
