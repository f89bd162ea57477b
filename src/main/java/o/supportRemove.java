/*
 * Abstract hook that returns a String for a Float value and a string argument.
 */
package o;

public abstract class supportRemove {
    public abstract String format(Float value, String str);
}
