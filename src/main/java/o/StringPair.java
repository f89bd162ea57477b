/*
 * Mutable pair of two strings; the constructor stores type as first and extension as second.
 */
package o;

public class StringPair {
    public String first;
    public String second;

    public StringPair(String type, String extension) {
        this.first = type;
        this.second = extension;
    }
}
