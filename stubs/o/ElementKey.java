/*
 * Stands in for the engagement SDK's element key (the SDK is not served), under the name
 * o/CountLoader.java reads: the id whose count is loaded.
 */
package o;

public class ElementKey {
    public String id;

    public ElementKey(String id) {
        this.id = id;
    }
}
