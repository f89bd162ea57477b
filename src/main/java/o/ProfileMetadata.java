/*
 * Mutable record of profile values; boxed fields start as null until set.
 */
package o;

public class ProfileMetadata
{
  public Long duration;
  public Integer count;
  public String name;
  public Long timestamp;
  public String label;
  public String description;
}
