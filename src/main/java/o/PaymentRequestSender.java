/*
 * Declares a single operation that takes four strings and reports back through a ResultCallback.
 */
package o;

public interface PaymentRequestSender {
    void dispatch(String first, String second, String third, String fourth, ResultCallback callback);
}
