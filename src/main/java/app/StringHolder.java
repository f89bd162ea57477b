/*
 * Wraps one mutable public string field, initially empty.
 */
package app;

public class StringHolder {
    public String value = "";
}
