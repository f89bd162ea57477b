/*
 * Mutable tab record with public fields; id, tag and title start null, index at 0.
 */
package o;

public class TabInfo {
    public Long id;
    public int index;

    public String tag;
    public String title;
}
