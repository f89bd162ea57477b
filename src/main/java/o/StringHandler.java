/*
 * Callback that receives one String value and returns nothing.
 */
package o;

public interface StringHandler {
    void invoke(String value);
}
