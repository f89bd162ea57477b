/*
 * Stands in for the engagement SDK's id-count row (the SDK is not served), as o/CountLoader.java
 * reads it: an id and its count.
 */
package o;

public class IdCount {
    public String key;
    public int count;

    public IdCount(String key, int count) {
        this.key = key;
        this.count = count;
    }
}
