/*
 * Callback that receives an integer code and a message text and returns nothing.
 */
package o;

public interface LogCallback {
    void invoke(int code, String message);
}
