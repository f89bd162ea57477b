/*
 * One attributes row: a name and its value, both nullable strings.
 */
package o;

public class AttributeRecord {
    public String name;
    public String value;
}
