/*
 * Declares three boolean callbacks, handle, invoke and accept, each taking a CallbackEvent.
 */
package o;

public interface TintableCheckedTextView {

    boolean handle(final CallbackEvent event);
    boolean invoke(final CallbackEvent event);
    boolean accept(final CallbackEvent event);
}
